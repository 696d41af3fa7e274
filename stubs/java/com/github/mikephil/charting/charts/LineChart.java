// Stand-in for MPAndroidChart 2.x's LineChart: a View that draws its line data sets with a Canvas (lines, axes, labels, legend, description, marker) and can be tapped.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.MarkerView;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.highlight.Highlight;

import java.util.List;
import java.util.Locale;

/**
 * Entries are placed by x index across the width and by value between the smallest and largest
 * value of all data sets. Sizes given to the chart and its data sets are in dp.
 */
public class LineChart extends View {
    private static final String NO_DATA_TEXT = "No chart data available.";
    private static final int Y_LABEL_COUNT = 6;

    private final float density;
    private final Legend legend = new Legend();
    private final XAxis xAxis = new XAxis();
    private final YAxis axisLeft = new YAxis();
    private final YAxis axisRight = new YAxis();
    private final Paint linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint fillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint gridPaint = new Paint();
    private final Paint highlightPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF content = new RectF();
    private final GestureDetector gestureDetector;

    private LineData data;
    private String description = "";
    private int descriptionColor = Color.BLACK;
    private float descriptionTextSize = 12f;
    private boolean touchEnabled = true;
    private boolean highlightPerTap = true;
    private MarkerView markerView;
    private Highlight highlighted;
    private float yMin;
    private float yMax;
    private int xCount;

    public LineChart(Context context) {
        this(context, null);
    }

    public LineChart(Context context, AttributeSet attrs) {
        super(context, attrs);
        density = context.getResources().getDisplayMetrics().density;
        linePaint.setStyle(Paint.Style.STROKE);
        linePaint.setStrokeWidth(1.5f * density);
        fillPaint.setStyle(Paint.Style.FILL);
        gridPaint.setColor(Color.rgb(220, 220, 220));
        gridPaint.setStrokeWidth(1f);
        highlightPaint.setColor(Color.rgb(255, 187, 115));
        highlightPaint.setStrokeWidth(1f * density);
        gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDown(MotionEvent e) {
                return true;
            }

            @Override
            public boolean onSingleTapUp(MotionEvent e) {
                if (highlightPerTap) {
                    highlightAt(e.getX(), e.getY());
                }
                performClick();
                return true;
            }
        });
    }

    public void setData(LineData data) {
        this.data = data;
        highlighted = null;
        invalidate();
    }

    public LineData getData() {
        return data;
    }

    public void setTouchEnabled(boolean enabled) {
        this.touchEnabled = enabled;
    }

    /** Ignored: the chart does not drag. */
    public void setDragEnabled(boolean enabled) {
    }

    /** Ignored: the chart does not zoom. */
    public void setScaleEnabled(boolean enabled) {
    }

    /** Ignored: the chart does not zoom. */
    public void setPinchZoom(boolean enabled) {
    }

    /** Ignored: the chart does not zoom. */
    public void setDoubleTapToZoomEnabled(boolean enabled) {
    }

    public void setHighlightPerTapEnabled(boolean enabled) {
        this.highlightPerTap = enabled;
    }

    public void setMarkerView(MarkerView markerView) {
        this.markerView = markerView;
    }

    public void setDescription(String description) {
        this.description = description != null ? description : "";
    }

    public void setDescriptionColor(int color) {
        this.descriptionColor = color;
    }

    public void setDescriptionTextSize(float size) {
        this.descriptionTextSize = size;
    }

    public Legend getLegend() {
        return legend;
    }

    public XAxis getXAxis() {
        return xAxis;
    }

    public YAxis getAxisLeft() {
        return axisLeft;
    }

    public YAxis getAxisRight() {
        return axisRight;
    }

    /** Ignored: the chart shows all its entries at once. */
    public void animateX(int durationMillis) {
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!touchEnabled || data == null) {
            return false;
        }
        gestureDetector.onTouchEvent(event);
        return true;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (!hasEntries()) {
            textPaint.setTextSize(12f * density);
            textPaint.setColor(Color.rgb(247, 189, 51));
            textPaint.setTextAlign(Paint.Align.CENTER);
            canvas.drawText(NO_DATA_TEXT, getWidth() / 2f, getHeight() / 2f, textPaint);
            return;
        }
        computeLayout();
        drawYAxes(canvas);
        drawXAxis(canvas);
        canvas.save();
        canvas.clipRect(content);
        List<LineDataSet> dataSets = data.getDataSets();
        for (int i = 0; i < dataSets.size(); i++) {
            drawDataSet(canvas, dataSets.get(i));
        }
        canvas.restore();
        drawLegend(canvas);
        drawDescription(canvas);
        drawHighlight(canvas);
    }

    private boolean hasEntries() {
        if (data == null) {
            return false;
        }
        for (LineDataSet set : data.getDataSets()) {
            if (!set.getEntries().isEmpty()) {
                return true;
            }
        }
        return false;
    }

    private float labelTextSize() {
        return 10f * density;
    }

    private void computeLayout() {
        yMin = Float.MAX_VALUE;
        yMax = -Float.MAX_VALUE;
        int maxX = 0;
        for (LineDataSet set : data.getDataSets()) {
            for (Entry e : set.getEntries()) {
                yMin = Math.min(yMin, e.getVal());
                yMax = Math.max(yMax, e.getVal());
                maxX = Math.max(maxX, e.getXIndex());
            }
        }
        if (yMax - yMin == 0f) {
            yMin -= 1f;
            yMax += 1f;
        }
        // Unlike the library's YAxis, which by default leaves 10 percent of the value range as
        // space above and below, this stub adds 5 percent on each side; with values from 100 to
        // 200 the axis here runs from 95 to 205.
        float headroom = (yMax - yMin) * 0.05f;
        yMin -= headroom;
        yMax += headroom;
        xCount = Math.max(data.getXVals().size(), maxX + 1);

        float pad = 8f * density;
        textPaint.setTextSize(labelTextSize());
        float labelHeight = textPaint.getFontSpacing();
        float labelWidth = Math.max(textPaint.measureText(formatValue(yMin, yMax - yMin)),
                textPaint.measureText(formatValue(yMax, yMax - yMin)));
        boolean legendAbove = legend.getPosition() == Legend.LegendPosition.ABOVE_CHART_RIGHT;
        float top = pad + (legendAbove ? labelHeight + pad / 2 : 0f);
        float bottom = getHeight() - pad - labelHeight - (legendAbove ? 0f : labelHeight + pad / 2)
                - descriptionHeight();
        content.set(pad + labelWidth + 4f * density, top,
                getWidth() - pad - labelWidth - 4f * density, Math.max(top + 1f, bottom));
    }

    private float descriptionHeight() {
        return description.isEmpty() ? 0f : descriptionTextSize * density * 1.3f + 4f * density;
    }

    private float xToPixel(float xIndex) {
        float base = xCount <= 1 ? content.width() / 2 : xIndex * content.width() / (xCount - 1);
        return content.left + base;
    }

    private float yToPixel(float value) {
        float base = (yMax - value) / (yMax - yMin) * content.height();
        return content.top + base;
    }

    private float pixelToX(float px) {
        float base = px - content.left;
        return xCount <= 1 ? 0f : base * (xCount - 1) / content.width();
    }

    private float pixelToY(float py) {
        float base = py - content.top;
        return yMax - base / content.height() * (yMax - yMin);
    }

    private static String formatValue(float value, float range) {
        int decimals = range >= 50f ? 0 : range >= 5f ? 1 : 2;
        return String.format(Locale.US, "%." + decimals + "f", value);
    }

    private void drawYAxes(Canvas canvas) {
        float range = yMax - yMin;
        textPaint.setTextSize(labelTextSize());
        float gap = 4f * density;
        float centerOffset = -(textPaint.ascent() + textPaint.descent()) / 2;
        for (int i = 0; i < Y_LABEL_COUNT; i++) {
            float value = yMin + range * i / (Y_LABEL_COUNT - 1);
            float py = content.bottom - content.height() * i / (Y_LABEL_COUNT - 1);
            canvas.drawLine(content.left, py, content.right, py, gridPaint);
            String label = formatValue(value, range);
            textPaint.setTextAlign(Paint.Align.RIGHT);
            textPaint.setColor(axisLeft.getTextColor());
            canvas.drawText(label, content.left - gap, py + centerOffset, textPaint);
            textPaint.setTextAlign(Paint.Align.LEFT);
            textPaint.setColor(axisRight.getTextColor());
            canvas.drawText(label, content.right + gap, py + centerOffset, textPaint);
        }
    }

    private void drawXAxis(Canvas canvas) {
        List<String> labels = data.getXVals();
        textPaint.setTextSize(labelTextSize());
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setColor(xAxis.getTextColor());
        float widest = 0f;
        for (String label : labels) {
            widest = Math.max(widest, textPaint.measureText(label));
        }
        float spacing = xCount <= 1 ? content.width() : content.width() / (xCount - 1);
        int step = Math.max(1, (int) Math.ceil((widest + 6f * density) / spacing));
        float baseline = content.bottom + 4f * density - textPaint.ascent();
        for (int i = 0; i < labels.size(); i += step) {
            float px = xToPixel(i);
            canvas.drawLine(px, content.top, px, content.bottom, gridPaint);
            canvas.drawText(labels.get(i), px, baseline, textPaint);
        }
        gridPaint.setColor(Color.GRAY);
        canvas.drawLine(content.left, content.bottom, content.right, content.bottom, gridPaint);
        canvas.drawLine(content.left, content.top, content.left, content.bottom, gridPaint);
        gridPaint.setColor(Color.rgb(220, 220, 220));
    }

    private void drawDataSet(Canvas canvas, LineDataSet set) {
        List<Entry> entries = set.getEntries();
        int count = entries.size();
        if (count == 0) {
            return;
        }
        Path path = new Path();
        for (int i = 0; i < count; i++) {
            Entry e = entries.get(i);
            if (i == 0) {
                path.moveTo(xToPixel(e.getXIndex()), yToPixel(e.getVal()));
            } else {
                path.lineTo(xToPixel(e.getXIndex()), yToPixel(e.getVal()));
            }
        }
        if (set.isDrawFilledEnabled()) {
            Path fill = new Path(path);
            fill.lineTo(xToPixel(entries.get(count - 1).getXIndex()), content.bottom);
            fill.lineTo(xToPixel(entries.get(0).getXIndex()), content.bottom);
            fill.close();
            fillPaint.setColor(set.getColor());
            fillPaint.setAlpha(85);
            canvas.drawPath(fill, fillPaint);
        }
        linePaint.setColor(set.getColor());
        float[] dash = set.getDashIntervals();
        if (dash != null) {
            linePaint.setPathEffect(new DashPathEffect(
                    new float[] {dash[0] * density, dash[1] * density}, set.getDashPhase() * density));
        } else {
            linePaint.setPathEffect(null);
        }
        canvas.drawPath(path, linePaint);

        float radius = set.getCircleRadius() * density;
        textPaint.setTextSize(9f * density);
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setColor(set.getColor());
        for (int i = 0; i < count; i++) {
            Entry e = entries.get(i);
            float px = xToPixel(e.getXIndex());
            float py = yToPixel(e.getVal());
            if (radius > 0f) {
                fillPaint.setColor(set.getColor());
                canvas.drawCircle(px, py, radius, fillPaint);
                if (set.isDrawCircleHoleEnabled()) {
                    fillPaint.setColor(Color.WHITE);
                    canvas.drawCircle(px, py, radius / 2, fillPaint);
                }
            }
            if (set.isDrawValuesEnabled()) {
                canvas.drawText(String.format(Locale.US, "%.1f", e.getVal()), px,
                        py - radius - 3f * density, textPaint);
            }
        }
    }

    private void drawLegend(Canvas canvas) {
        List<LineDataSet> dataSets = data.getDataSets();
        float pad = 8f * density;
        float square = 8f * density;
        textPaint.setTextSize(labelTextSize());
        textPaint.setTextAlign(Paint.Align.LEFT);
        float total = 0f;
        for (LineDataSet set : dataSets) {
            total += square + 4f * density + textPaint.measureText(String.valueOf(set.getLabel())) + 12f * density;
        }
        float x;
        float rowTop;
        if (legend.getPosition() == Legend.LegendPosition.ABOVE_CHART_RIGHT) {
            x = getWidth() - pad - total + 12f * density;
            rowTop = pad;
        } else {
            x = pad;
            rowTop = content.bottom + textPaint.getFontSpacing() + pad / 2;
        }
        float rowHeight = textPaint.getFontSpacing();
        float baseline = rowTop + (rowHeight - textPaint.ascent() - textPaint.descent()) / 2;
        for (LineDataSet set : dataSets) {
            fillPaint.setColor(set.getColor());
            float squareTop = rowTop + (rowHeight - square) / 2;
            canvas.drawRect(x, squareTop, x + square, squareTop + square, fillPaint);
            x += square + 4f * density;
            String label = String.valueOf(set.getLabel());
            textPaint.setColor(legend.getTextColor());
            canvas.drawText(label, x, baseline, textPaint);
            x += textPaint.measureText(label) + 12f * density;
        }
    }

    private void drawDescription(Canvas canvas) {
        if (description.isEmpty()) {
            return;
        }
        textPaint.setTextSize(descriptionTextSize * density);
        textPaint.setTextAlign(Paint.Align.RIGHT);
        textPaint.setColor(descriptionColor);
        canvas.drawText(description, getWidth() - 8f * density, getHeight() - 8f * density - textPaint.descent(),
                textPaint);
    }

    private void drawHighlight(Canvas canvas) {
        if (highlighted == null || highlighted.getDataSetIndex() >= data.getDataSets().size()) {
            return;
        }
        LineDataSet set = data.getDataSets().get(highlighted.getDataSetIndex());
        List<Entry> entries = set.getEntries();
        int count = entries.size();
        for (int i = 0; i < count; i++) {
            Entry e = entries.get(i);
            if (e.getXIndex() != highlighted.getXIndex()) {
                continue;
            }
            float px = xToPixel(e.getXIndex());
            float py = yToPixel(e.getVal());
            canvas.drawLine(px, content.top, px, content.bottom, highlightPaint);
            canvas.drawLine(content.left, py, content.right, py, highlightPaint);
            if (markerView != null) {
                markerView.draw(canvas, e, highlighted, px, py);
            }
            return;
        }
    }

    /**
     * Highlights the entry at the tapped x index that lies nearest to the tap; tapping the
     * highlighted entry again, or outside the entries, clears it.
     */
    private void highlightAt(float x, float y) {
        if (hasEntries()) {
            computeLayout();
        }
        if (!hasEntries() || !content.contains(x, y)) {
            highlighted = null;
            invalidate();
            return;
        }
        int xIndex = Math.max(0, Math.min(xCount - 1, Math.round(pixelToX(x))));
        float value = pixelToY(y);
        Highlight nearest = null;
        float nearestDistance = Float.MAX_VALUE;
        List<LineDataSet> dataSets = data.getDataSets();
        for (int i = 0; i < dataSets.size(); i++) {
            for (Entry e : dataSets.get(i).getEntries()) {
                if (e.getXIndex() == xIndex && Math.abs(e.getVal() - value) < nearestDistance) {
                    nearestDistance = Math.abs(e.getVal() - value);
                    nearest = new Highlight(xIndex, i);
                }
            }
        }
        if (nearest != null && highlighted != null && highlighted.getXIndex() == nearest.getXIndex()
                && highlighted.getDataSetIndex() == nearest.getDataSetIndex()) {
            nearest = null;
        }
        highlighted = nearest;
        invalidate();
    }
}
