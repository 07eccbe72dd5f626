/*
 * An empty marker event; HistoryFragment reacts by reading the bean from its activity.
 */
package com.alvivik.road.construction.lib.ui.home.asphalt.mixing.fragment.event;

public class FinishLoadLastProduceInfoEvent {
}
