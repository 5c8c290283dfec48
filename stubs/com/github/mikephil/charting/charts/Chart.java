// Stand-in for MPAndroidChart's chart base (com.github.mikephil.charting.charts.Chart): a plain
// View holding the data, description, legend, marker and highlighted entries, with the x/y
// build-up animations. LineChart and PieChart draw the data in onDraw.
package com.github.mikephil.charting.charts;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.view.animation.LinearInterpolator;

import com.github.mikephil.charting.animation.Easing;
import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.MarkerView;
import com.github.mikephil.charting.data.Entry;

import java.util.List;

/**
 * Unlike MPAndroidChart, whose Chart is a ViewGroup, this is a plain View. It keeps a description,
 * but nothing here draws it. With no data nothing is drawn, where the library shows its no-data
 * text.
 */
public abstract class Chart<T> extends View {

    protected T data;
    protected Description description = new Description();
    protected final Legend legend = new Legend();
    protected boolean touchEnabled = true;
    protected MarkerView marker;
    protected Entry[] highlighted;
    /** How far the x and y build-up animations have got, 0..1. */
    protected float phaseX = 1f;
    protected float phaseY = 1f;
    protected final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public Chart(Context context) {
        super(context);
    }

    public Chart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public T getData() {
        return data;
    }

    /**
     * This redraws by itself. The library leaves the redraw to a later invalidate() call.
     */
    public void setData(T data) {
        this.data = data;
        highlighted = null;
        invalidate();
    }

    public Description getDescription() {
        return description;
    }

    public void setDescription(Description description) {
        this.description = description;
    }

    public Legend getLegend() {
        return legend;
    }

    public void setTouchEnabled(boolean enabled) {
        touchEnabled = enabled;
    }

    public MarkerView getMarker() {
        return marker;
    }

    public void setMarker(MarkerView marker) {
        this.marker = marker;
    }

    /** Highlights the given entries; null clears every highlight. */
    public void highlightValues(Entry[] entries) {
        // This takes entries, not the Highlight objects that the library's highlightValues takes.
        highlighted = entries;
        invalidate();
    }

    protected boolean isHighlighted(Entry e) {
        if (highlighted == null) return false;
        for (Entry h : highlighted) if (h == e) return true;
        return false;
    }

    /** Taps the entry: highlights it, or clears the highlight when it was already highlighted. */
    protected void toggleHighlight(Entry e) {
        highlightValues(e == null || isHighlighted(e) ? null : new Entry[]{e});
    }

    public void animateX(int durationMillis) {
        animatePhase(true, durationMillis, null);
    }

    public void animateY(int durationMillis) {
        animatePhase(false, durationMillis, null);
    }

    public void animateY(int durationMillis, Easing.EasingOption easing) {
        animatePhase(false, durationMillis, easing);
    }

    private void animatePhase(final boolean x, int durationMillis, final Easing.EasingOption easing) {
        ValueAnimator animator = ValueAnimator.ofFloat(0f, 1f);
        animator.setDuration(durationMillis);
        if (easing != null) {
            animator.setInterpolator(easing::ease);
        } else {
            animator.setInterpolator(new LinearInterpolator());
        }
        animator.addUpdateListener(a -> {
            float v = (float) a.getAnimatedValue();
            if (x) phaseX = v; else phaseY = v;
            invalidate();
        });
        animator.start();
    }

    protected float dp(float value) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
    }

    protected float sp(float value) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, value, getResources().getDisplayMetrics());
    }

    /** Height the legend takes below the chart, 0 when it is off or drawn inside. */
    protected float legendHeight() {
        if (!legend.isEnabled() || legend.isDrawInsideEnabled()) return 0f;
        return sp(legend.getTextSize()) + dp(10);
    }

    /** Draws the legend as one row along the bottom: a colour mark and the label of each item. */
    protected void drawLegend(Canvas canvas, List<Integer> colors, List<String> labels) {
        if (!legend.isEnabled()) return;
        paint.setStyle(Paint.Style.FILL);
        paint.setTextSize(sp(legend.getTextSize()));
        float form = dp(8);
        float gap = dp(6);
        float rowWidth = 0;
        for (String label : labels) rowWidth += form + gap + paint.measureText(label == null ? "" : label) + gap * 2;
        float x = legend.getHorizontalAlignment() == Legend.LegendHorizontalAlignment.CENTER
                ? (getWidth() - rowWidth) / 2f : getPaddingLeft() + gap;
        float baseline = getHeight() - getPaddingBottom() - dp(5);
        float middle = baseline - paint.getTextSize() / 3f;
        for (int i = 0; i < labels.size(); i++) {
            paint.setColor(colors.get(i));
            if (legend.getForm() == Legend.LegendForm.LINE) {
                paint.setStrokeWidth(dp(2));
                canvas.drawLine(x, middle, x + form, middle, paint);
            } else {
                canvas.drawRect(x, middle - form / 2f, x + form, middle + form / 2f, paint);
            }
            x += form + gap;
            String label = labels.get(i) == null ? "" : labels.get(i);
            paint.setColor(Color.DKGRAY);
            canvas.drawText(label, x, baseline, paint);
            x += paint.measureText(label) + gap * 2;
        }
    }
}
