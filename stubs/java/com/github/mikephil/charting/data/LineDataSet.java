// Stand-in for MPAndroidChart 2.x's LineDataSet: the entries of one line with its label and styling (sizes in dp).
package com.github.mikephil.charting.data;

import android.graphics.Color;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class LineDataSet {
    private final List<Entry> entries;
    private final String label;
    private int color = Color.rgb(140, 234, 255);
    private float circleRadius = 4f;
    private boolean drawCircleHole = true;
    private boolean drawValues = true;
    private boolean drawFilled = false;
    private float[] dashIntervals;
    private float dashPhase;

    public LineDataSet(List<Entry> entries, String label) {
        // Copies the entries, so a null list throws here and later changes to the caller's list
        // are not seen; MPAndroidChart's DataSet keeps the given list itself and treats null as an
        // empty one.
        this.entries = new ArrayList<Entry>(entries);
        this.label = label;
    }

    public void setColor(int color) {
        this.color = color;
    }

    public void setCircleRadius(float radius) {
        this.circleRadius = radius;
    }

    public void setDrawCircleHole(boolean enabled) {
        this.drawCircleHole = enabled;
    }

    public void setDrawValues(boolean enabled) {
        this.drawValues = enabled;
    }

    public void setDrawFilled(boolean filled) {
        this.drawFilled = filled;
    }

    public void enableDashedLine(float lineLength, float spaceLength, float phase) {
        this.dashIntervals = new float[] {lineLength, spaceLength};
        this.dashPhase = phase;
    }

    public List<Entry> getEntries() {
        return Collections.unmodifiableList(entries);
    }

    public String getLabel() {
        return label;
    }

    public int getColor() {
        return color;
    }

    public float getCircleRadius() {
        return circleRadius;
    }

    public boolean isDrawCircleHoleEnabled() {
        return drawCircleHole;
    }

    public boolean isDrawValuesEnabled() {
        return drawValues;
    }

    public boolean isDrawFilledEnabled() {
        return drawFilled;
    }

    /** Dash and gap lengths in dp, or null for a solid line. */
    public float[] getDashIntervals() {
        return dashIntervals != null ? dashIntervals.clone() : null;
    }

    public float getDashPhase() {
        return dashPhase;
    }
}
