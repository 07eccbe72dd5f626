// Stand-in for MPAndroidChart (not served): the chart's description (kept as a switch only, not drawn).
package com.github.mikephil.charting.components;

public class Description extends ComponentBase {
}
