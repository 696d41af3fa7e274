// Stand-in for MPAndroidChart 2.x's ComponentBase: the text colour shared by legend and axes.
package com.github.mikephil.charting.components;

import android.graphics.Color;

public abstract class ComponentBase {
    private int textColor = Color.BLACK;

    public void setTextColor(int color) {
        this.textColor = color;
    }

    public int getTextColor() {
        return textColor;
    }
}
