// Stand-in for MPAndroidChart 2.x's YAxis: the value labels' styling on one side.
package com.github.mikephil.charting.components;

public class YAxis extends ComponentBase {
}
