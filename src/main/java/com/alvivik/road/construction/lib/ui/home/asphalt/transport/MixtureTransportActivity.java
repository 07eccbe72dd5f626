/*
 * An empty subclass of LqTransportActvity, so it behaves exactly like its parent.
 */
package com.alvivik.road.construction.lib.ui.home.asphalt.transport;

import com.alvivik.road.construction.lib.ui.transport.LqTransportActvity;

public class MixtureTransportActivity extends LqTransportActvity {
}
