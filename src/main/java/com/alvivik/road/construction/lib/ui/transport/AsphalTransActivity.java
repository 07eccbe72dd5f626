/*
 * The same screen as TanpuActivity, with nothing changed or added.
 */
package com.alvivik.road.construction.lib.ui.transport;

public class AsphalTransActivity extends TanpuActivity {
}
