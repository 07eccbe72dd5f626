package com.alvivik.road.construction.lib.ui.home.asphalt.newtrans;

import com.alvivik.road.construction.lib.ui.transport.LqTransportActvity;

// TODO(transport)
public class AsphaltTransportActivity extends LqTransportActvity {
}
