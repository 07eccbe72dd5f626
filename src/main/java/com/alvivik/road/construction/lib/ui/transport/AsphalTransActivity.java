package com.alvivik.road.construction.lib.ui.transport;

// TODO(transport)
public class AsphalTransActivity extends TanpuActivity {
}
