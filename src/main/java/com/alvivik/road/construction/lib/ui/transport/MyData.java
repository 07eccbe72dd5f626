package com.alvivik.road.construction.lib.ui.transport;

// TODO(main)
public class MyData {
}
