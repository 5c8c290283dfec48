// Stand-in for MPAndroidChart's PieChart (com.github.mikephil.charting.charts.PieChart): draws the
// slices of its PieData as arcs from rotationAngle, a hole with a see-through ring and the centre
// text, the slice labels and values when their text size is above 0, and the legend. A tap
// highlights (pulls out) the slice under the finger.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.view.MotionEvent;

import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.data.PieEntry;

import java.util.ArrayList;
import java.util.List;

public class PieChart extends Chart<PieData> {

    private boolean usePercentValues = false;
    private boolean drawCenterText = true;
    private CharSequence centerText = "";
    private final float[] extraOffsets = new float[4];
    private boolean drawHole = true;
    private int holeColor = Color.WHITE;
    private int transparentCircleColor = Color.WHITE;
    private int transparentCircleAlpha = 100;
    private float holeRadius = 50f;
    private float transparentCircleRadius = 55f;
    private float rotationAngle = 270f;
    private boolean rotationEnabled = true;
    private boolean highlightPerTap = true;
    private int entryLabelColor = Color.WHITE;
    private float entryLabelTextSize = 13f;

    private final RectF circle = new RectF();
    private float cx;
    private float cy;
    private float radius;
    private final TextPaint textPaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);

    public PieChart(Context context) {
        super(context);
    }

    public PieChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setUsePercentValues(boolean enabled) {
        usePercentValues = enabled;
    }

    public void setDrawCenterText(boolean enabled) {
        drawCenterText = enabled;
    }

    public CharSequence getCenterText() {
        return centerText;
    }

    public void setCenterText(CharSequence text) {
        centerText = text == null ? "" : text;
        invalidate();
    }

    /** Extra space around the pie, in dp. */
    public void setExtraOffsets(float left, float top, float right, float bottom) {
        extraOffsets[0] = left;
        extraOffsets[1] = top;
        extraOffsets[2] = right;
        extraOffsets[3] = bottom;
    }

    public boolean isDrawHoleEnabled() {
        return drawHole;
    }

    public void setDrawHoleEnabled(boolean enabled) {
        drawHole = enabled;
    }

    public void setHoleColor(int color) {
        holeColor = color;
    }

    public void setTransparentCircleColor(int color) {
        transparentCircleColor = color;
    }

    public void setTransparentCircleAlpha(int alpha) {
        transparentCircleAlpha = alpha;
    }

    /** Hole radius in percent of the pie radius. */
    public float getHoleRadius() {
        return holeRadius;
    }

    public void setHoleRadius(float percent) {
        holeRadius = percent;
    }

    public float getTransparentCircleRadius() {
        return transparentCircleRadius;
    }

    public void setTransparentCircleRadius(float percent) {
        transparentCircleRadius = percent;
    }

    /** Where the first slice starts, in degrees clockwise from 3 o'clock. */
    public float getRotationAngle() {
        return rotationAngle;
    }

    public void setRotationAngle(float angle) {
        rotationAngle = angle;
    }

    public boolean isRotationEnabled() {
        return rotationEnabled;
    }

    /**
     * This flag is stored and reported back, but no code here reads it, so a drag never turns the
     * pie in this stub; in MPAndroidChart, a drag rotates the pie while rotation is enabled.
     */
    public void setRotationEnabled(boolean enabled) {
        rotationEnabled = enabled;
    }

    public boolean isHighlightPerTapEnabled() {
        return highlightPerTap;
    }

    public void setHighlightPerTapEnabled(boolean enabled) {
        highlightPerTap = enabled;
    }

    public void setEntryLabelColor(int color) {
        entryLabelColor = color;
    }

    /** In sp; 0 draws no slice labels. */
    public void setEntryLabelTextSize(float size) {
        entryLabelTextSize = size;
    }

    /** Centre and radius of the pie inside the padding, extra offsets and legend. */
    private void layoutPie() {
        float pull = dp(6);
        float left = getPaddingLeft() + dp(extraOffsets[0]) + pull;
        float top = getPaddingTop() + dp(extraOffsets[1]) + pull;
        float right = getWidth() - getPaddingRight() - dp(extraOffsets[2]) - pull;
        float bottom = getHeight() - getPaddingBottom() - dp(extraOffsets[3]) - legendHeight() - pull;
        radius = Math.max(0f, Math.min(right - left, bottom - top) / 2f);
        cx = (left + right) / 2f;
        cy = (top + bottom) / 2f;
    }

    private float total(PieDataSet set) {
        float total = 0f;
        for (PieEntry e : set.getEntries()) total += e.getValue();
        return total;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (data == null) return;
        PieDataSet set = data.getDataSet();
        List<PieEntry> entries = set.getEntries();

        List<Integer> legendColors = new ArrayList<>();
        List<String> legendLabels = new ArrayList<>();
        for (int i = 0; i < entries.size(); i++) {
            legendColors.add(set.getColor(i));
            legendLabels.add(entries.get(i).getLabel());
        }
        drawLegend(canvas, legendColors, legendLabels);

        layoutPie();
        float pull = dp(6);
        float total = total(set);
        float angle = rotationAngle;
        paint.setStyle(Paint.Style.FILL);
        for (int i = 0; i < entries.size() && total > 0; i++) {
            PieEntry e = entries.get(i);
            float sweep = e.getValue() / total * 360f * phaseY;
            float space = radius > 0 ? (float) Math.toDegrees(dp(set.getSliceSpace()) / radius) : 0f;
            float r = isHighlighted(e) ? radius + pull : radius;
            circle.set(cx - r, cy - r, cx + r, cy + r);
            paint.setColor(set.getColor(i));
            if (sweep > space) canvas.drawArc(circle, angle + space / 2f, sweep - space, true, paint);
            angle += sweep;
        }

        if (drawHole) {
            paint.setColor(transparentCircleColor);
            paint.setAlpha(transparentCircleAlpha);
            canvas.drawCircle(cx, cy, radius * transparentCircleRadius / 100f, paint);
            paint.setColor(holeColor);
            canvas.drawCircle(cx, cy, radius * holeRadius / 100f, paint);
        }

        drawLabels(canvas, set, total);

        if (drawHole && drawCenterText && centerText.length() > 0) {
            int width = (int) (radius * holeRadius / 100f * 2f * 0.8f);
            if (width > 0) {
                textPaint.setColor(Color.BLACK);
                textPaint.setTextSize(sp(12));
                StaticLayout layout = StaticLayout.Builder.obtain(centerText, 0, centerText.length(), textPaint, width)
                        .setAlignment(Layout.Alignment.ALIGN_CENTER).build();
                canvas.save();
                canvas.translate(cx - width / 2f, cy - layout.getHeight() / 2f);
                layout.draw(canvas);
                canvas.restore();
            }
        }
    }

    /** Slice labels and values, midway between the hole and the rim of each slice. */
    private void drawLabels(Canvas canvas, PieDataSet set, float total) {
        float valueSize = data.getValueTextSize();
        if ((entryLabelTextSize <= 0 && valueSize <= 0) || total <= 0) return;
        List<PieEntry> entries = set.getEntries();
        float inner = drawHole ? radius * holeRadius / 100f : 0f;
        float labelRadius = (inner + radius) / 2f;
        float angle = rotationAngle;
        paint.setTextAlign(Paint.Align.CENTER);
        for (PieEntry e : entries) {
            float sweep = e.getValue() / total * 360f * phaseY;
            double mid = Math.toRadians(angle + sweep / 2f);
            float x = cx + (float) (labelRadius * Math.cos(mid));
            float y = cy + (float) (labelRadius * Math.sin(mid));
            if (entryLabelTextSize > 0 && e.getLabel() != null && !e.getLabel().isEmpty()) {
                paint.setColor(entryLabelColor);
                paint.setTextSize(sp(entryLabelTextSize));
                canvas.drawText(e.getLabel(), x, y, paint);
                y += paint.getTextSize();
            }
            if (valueSize > 0) {
                String text = usePercentValues
                        ? String.format("%.1f %%", e.getValue() / total * 100f)
                        : String.valueOf(e.getValue());
                paint.setColor(Color.WHITE);
                paint.setTextSize(sp(valueSize));
                canvas.drawText(text, x, y, paint);
            }
            angle += sweep;
        }
        paint.setTextAlign(Paint.Align.LEFT);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!touchEnabled || data == null) return super.onTouchEvent(event);
        if (event.getAction() == MotionEvent.ACTION_DOWN) return true;
        if (event.getAction() == MotionEvent.ACTION_UP) {
            if (highlightPerTap) toggleHighlight(entryAt(event.getX(), event.getY()));
            performClick();
        }
        return true;
    }

    /** The slice under (x, y), or null outside the ring. */
    private PieEntry entryAt(float x, float y) {
        layoutPie();
        double distance = Math.hypot(x - cx, y - cy);
        if (distance > radius || (drawHole && distance < radius * holeRadius / 100f)) return null;
        PieDataSet set = data.getDataSet();
        float total = total(set);
        if (total <= 0) return null;
        float touch = (float) Math.toDegrees(Math.atan2(y - cy, x - cx));
        float offset = ((touch - rotationAngle) % 360f + 360f) % 360f;
        float angle = 0f;
        for (PieEntry e : set.getEntries()) {
            angle += e.getValue() / total * 360f;
            if (offset < angle) return e;
        }
        return null;
    }
}
