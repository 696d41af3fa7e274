// Stand-in for MPAndroidChart 2.x's XAxis: the x labels' styling.
package com.github.mikephil.charting.components;

public class XAxis extends ComponentBase {
}
