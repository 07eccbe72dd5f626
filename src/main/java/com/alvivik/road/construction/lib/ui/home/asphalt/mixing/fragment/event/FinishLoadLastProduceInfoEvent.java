package com.alvivik.road.construction.lib.ui.home.asphalt.mixing.fragment.event;

/**
 * 最近生产的拌合站已加载，可从 MixtureMixingActivity 取出
 */
public class FinishLoadLastProduceInfoEvent {
}
