package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.data.PieEntry;

/**
 * Stand-in for MPAndroidChart's PieChart (not on Maven Central): draws the data set's slices as a
 * ring, each slice's sweep in proportion to its value, with the hole radius in percent.
 */
public class PieChart extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Legend legend = new Legend();
    private Description description;
    private PieData data;
    private float holeRadius = 50f;
    private float transparentCircleRadius = 55f;
    /**
     * The legend, description, transparent circle and touch setting are only stored; nothing here
     * draws or reads them, unlike MPAndroidChart.
     */
    private boolean touchEnabled = true;

    public PieChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setData(PieData data) { this.data = data; invalidate(); }
    public PieData getData() { return data; }
    public void setHoleRadius(float percent) { holeRadius = percent; }
    public float getHoleRadius() { return holeRadius; }
    public void setTransparentCircleRadius(float percent) { transparentCircleRadius = percent; }
    public void setDescription(Description description) { this.description = description; }
    public Description getDescription() { return description; }
    public Legend getLegend() { return legend; }
    public void setTouchEnabled(boolean enabled) { touchEnabled = enabled; }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        PieDataSet set = data == null ? null : data.getDataSet();
        // With no data this draws nothing, where MPAndroidChart's chart shows its no-data text
        // instead.
        if (set == null || set.getYValueSum() <= 0f) {
            return;
        }
        float size = Math.min(getWidth(), getHeight());
        RectF oval = new RectF((getWidth() - size) / 2f, (getHeight() - size) / 2f, (getWidth() + size) / 2f, (getHeight() + size) / 2f);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(size / 2f * (1f - holeRadius / 100f));
        oval.inset(paint.getStrokeWidth() / 2f, paint.getStrokeWidth() / 2f);
        float start = 270f;
        for (int i = 0; i < set.getEntryCount(); i++) {
            PieEntry entry = set.getEntryForIndex(i);
            float sweep = 360f * entry.getValue() / set.getYValueSum();
            paint.setColor(set.getColors().isEmpty() ? Color.GRAY : set.getColor(i));
            // Slice space is taken off each sweep in degrees here, where MPAndroidChart's
            // setSliceSpace takes dp.
            canvas.drawArc(oval, start, sweep - set.getSliceSpace(), false, paint);
            start += sweep;
        }
    }
}
