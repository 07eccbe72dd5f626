package com.alvivik.road.construction.lib.ui.home.asphalt.transport;

import com.alvivik.road.construction.lib.ui.transport.LqTransportActvity;

// TODO(transport)
public class MixtureTransportActivity extends LqTransportActvity {
}
