/*
 * Adds nothing to LqTransportActvity; it only gives that screen another class name.
 */
package com.alvivik.road.construction.lib.ui.home.asphalt.newtrans;

import com.alvivik.road.construction.lib.ui.transport.LqTransportActvity;

public class AsphaltTransportActivity extends LqTransportActvity {
}
