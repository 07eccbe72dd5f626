// Stand-in for MPAndroidChart (not served): the chart legend (kept as a switch only, not drawn).
package com.github.mikephil.charting.components;

public class Legend extends ComponentBase {
}
