// Stand-in for MPAndroidChart (not served): a Y axis (left or right).
package com.github.mikephil.charting.components;

public class YAxis extends AxisBase {
}
