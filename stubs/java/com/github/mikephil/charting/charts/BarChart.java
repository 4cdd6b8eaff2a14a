/* Small working replacement for the parts of MPAndroidChart that the weather screen calls (the library is not served here): a bar chart drawing its bars, values and labels. */
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;

import java.util.Locale;

/** Bars of the first data set, their values above them, x labels below, left-axis labels and a legend. */
public class BarChart extends View {
    private final Description description = new Description();
    private final XAxis xAxis = new XAxis();
    private final YAxis axisLeft = new YAxis();
    private final YAxis axisRight = new YAxis();
    private final Legend legend = new Legend();
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private BarData data;
    private boolean drawValueAboveBar = true;
    private int maxVisibleValueCount = 100;

    public BarChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public Description getDescription() {
        return description;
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

    public Legend getLegend() {
        return legend;
    }

    public BarData getData() {
        return data;
    }

    public void setData(BarData data) {
        this.data = data;
        invalidate();
    }

    /**
     * Ignored in this stub; MPAndroidChart draws a shadow behind each bar when this is on.
     */
    public void setDrawBarShadow(boolean enabled) {
    }

    public void setDrawValueAboveBar(boolean enabled) {
        drawValueAboveBar = enabled;
    }

    public void setMaxVisibleValueCount(int count) {
        maxVisibleValueCount = count;
    }

    /**
     * Ignored here; MPAndroidChart then zooms both axes together on a pinch, while this view
     * neither zooms nor scrolls.
     */
    public void setPinchZoom(boolean enabled) {
    }

    /**
     * Ignored here; MPAndroidChart fills the area behind the bars with its grid background colour
     * when this is on.
     */
    public void setDrawGridBackground(boolean enabled) {
    }

    public void notifyDataSetChanged() {
        invalidate();
    }

    private float px(float dp) {
        return dp * getResources().getDisplayMetrics().density;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (data == null || data.getDataSetCount() == 0 || data.getDataSetByIndex(0).getValues().isEmpty()) {
            paint.setColor(Color.rgb(247, 189, 51));
            paint.setTextSize(px(12));
            canvas.drawText("No chart data available.", px(8), getHeight() / 2f, paint);
            return;
        }
        // Only the first data set is drawn, and neither the description nor the right axis ever
        // is, whereas MPAndroidChart draws every set and, by default, both.
        IBarDataSet set = data.getDataSetByIndex(0);
        // A minimum set on the left axis is its bottom, and bars below it are cut there.
        Float floor = axisLeft.getAxisMinimum();
        float min = floor != null ? floor : 0f, max = min;
        for (BarEntry entry : set.getValues()) {
            if (floor == null) min = Math.min(min, entry.getY());
            max = Math.max(max, entry.getY());
        }
        max += (max - min) * axisLeft.getSpaceTop() / 100f;
        if (max == min) max = min + 1;
        float left = axisLeft.isEnabled() ? px(32) : px(4);
        float top = px(14);
        float bottom = getHeight() - px(legend.isEnabled() ? 36 : 18);
        float right = getWidth() - px(4);
        int count = set.getValues().size();
        float slot = (right - left) / count;

        paint.setTextSize(px(axisLeft.getTextSize()));
        paint.setColor(axisLeft.getTextColor());
        int ticks = Math.max(2, axisLeft.getLabelCount());
        for (int i = 0; axisLeft.isEnabled() && i < ticks; i++) {
            float value = min + (max - min) * i / (ticks - 1);
            float y = bottom - (bottom - top) * i / (ticks - 1);
            canvas.drawText(String.format(Locale.US, "%.0f", value), px(2), y, paint);
        }
        for (BarEntry entry : set.getValues()) {
            float center = left + slot * (entry.getX() + 0.5f);
            float half = slot * data.getBarWidth() / 2f;
            float zero = bottom - (bottom - top) * (Math.max(min, 0) - min) / (max - min);
            float y = bottom - (bottom - top) * (Math.max(entry.getY(), min) - min) / (max - min);
            paint.setColor(set.getColor());
            canvas.drawRect(center - half, Math.min(y, zero), center + half, Math.max(y, zero), paint);
            if (count <= maxVisibleValueCount) {
                paint.setColor(data.getValueTextColor());
                paint.setTextSize(px(data.getValueTextSize()));
                String value = String.format(Locale.US, "%.1f", entry.getY());
                canvas.drawText(value, center - paint.measureText(value) / 2, drawValueAboveBar ? y - px(2) : y + px(10), paint);
            }
            if (xAxis.isEnabled()) {
                paint.setColor(xAxis.getTextColor());
                paint.setTextSize(px(xAxis.getTextSize()));
                String label = xAxis.getValueFormatter().getFormattedValue(entry.getX());
                canvas.drawText(label, center - paint.measureText(label) / 2, bottom + px(10), paint);
            }
        }
        if (legend.isEnabled()) {
            float size = px(legend.getFormSize());
            paint.setColor(set.getColor());
            canvas.drawRect(left, getHeight() - px(6) - size, left + size, getHeight() - px(6), paint);
            paint.setColor(legend.getTextColor());
            paint.setTextSize(px(legend.getTextSize()));
            canvas.drawText(set.getLabel(), left + size + px(4), getHeight() - px(6), paint);
        }
    }
}
