// Stand-in for MPAndroidChart's LineChart (com.github.mikephil.charting.charts.LineChart): draws
// the grid and labels of its axes and each LineDataSet as a polyline (or a smoothed curve for
// CUBIC_BEZIER), with fill, circles and values as the set asks, and the legend. A tap highlights
// the nearest point and the marker is drawn over it.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PointF;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.MotionEvent;

import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;

import java.util.ArrayList;
import java.util.List;

/**
 * Unlike MPAndroidChart, every set is plotted against one y range taken from the left axis, and
 * the right axis's labels share that range. The range adds no space above or below the data. Y
 * labels fall at even steps rather than at the rounded intervals the library picks.
 */
public class LineChart extends Chart<LineData> {

    private final XAxis xAxis = new XAxis();
    private final YAxis axisLeft = new YAxis();
    private final YAxis axisRight = new YAxis();
    private boolean drawGridBackground = true;
    private boolean drawBorders = false;
    private boolean dragEnabled = true;

    /** The plot area and the value range shown in it, as of the last draw. */
    private final RectF content = new RectF();
    private float xMin, xMax, yMin, yMax;

    public LineChart(Context context) {
        super(context);
    }

    public LineChart(Context context, AttributeSet attrs) {
        super(context, attrs);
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

    public void setDrawGridBackground(boolean enabled) {
        drawGridBackground = enabled;
    }

    public void setDrawBorders(boolean enabled) {
        drawBorders = enabled;
    }

    /** Kept as given; the stand-in neither zooms nor scrolls, so there is nothing to drag. */
    public void setDragEnabled(boolean enabled) {
        dragEnabled = enabled;
    }

    private List<LineDataSet> dataSets() {
        List<LineDataSet> sets = new ArrayList<>();
        if (data != null) for (int i = 0; i < data.getDataSetCount(); i++) sets.add(data.getDataSetByIndex(i));
        return sets;
    }

    /** The value range: the axes' own minimum/maximum where set, else the data's. */
    private void computeRange() {
        float dxMin = Float.MAX_VALUE, dxMax = -Float.MAX_VALUE, dyMin = Float.MAX_VALUE, dyMax = -Float.MAX_VALUE;
        for (LineDataSet set : dataSets()) {
            for (Entry e : set.getEntries()) {
                dxMin = Math.min(dxMin, e.getX());
                dxMax = Math.max(dxMax, e.getX());
                dyMin = Math.min(dyMin, e.getY());
                dyMax = Math.max(dyMax, e.getY());
            }
        }
        if (dxMin > dxMax) {
            dxMin = 0f;
            dxMax = 1f;
            dyMin = 0f;
            dyMax = 1f;
        }
        xMin = xAxis.isAxisMinimumCustom() ? xAxis.getAxisMinimum() : dxMin;
        xMax = xAxis.isAxisMaximumCustom() ? xAxis.getAxisMaximum() : dxMax;
        yMin = axisLeft.isAxisMinimumCustom() ? axisLeft.getAxisMinimum() : dyMin;
        yMax = axisLeft.isAxisMaximumCustom() ? axisLeft.getAxisMaximum() : dyMax;
        if (xMax <= xMin) xMax = xMin + 1f;
        if (yMax <= yMin) yMax = yMin + 1f;
    }

    private float px(float x) {
        return content.left + (x - xMin) / (xMax - xMin) * content.width();
    }

    private float py(float y) {
        return content.bottom - (y * phaseY - yMin) / (yMax - yMin) * content.height();
    }

    private float[] yLabelValues(AxisBase axis) {
        int count = Math.max(2, axis.getLabelCount());
        float[] values = new float[count];
        for (int i = 0; i < count; i++) values[i] = yMin + (yMax - yMin) * i / (count - 1);
        return values;
    }

    private float maxLabelWidth(YAxis axis) {
        if (!axis.isEnabled()) return 0f;
        paint.setTextSize(sp(axis.getTextSize()));
        float width = 0f;
        for (float v : yLabelValues(axis)) width = Math.max(width, paint.measureText(axis.getFormattedLabel(v)));
        return width + dp(6);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (data == null) return;
        computeRange();
        List<LineDataSet> sets = dataSets();

        paint.setTextSize(sp(xAxis.getTextSize()));
        float xLabelHeight = xAxis.isEnabled() ? paint.getTextSize() + dp(6) : 0f;
        boolean xOnTop = xAxis.getPosition() == XAxis.XAxisPosition.TOP;
        content.set(getPaddingLeft() + maxLabelWidth(axisLeft) + dp(4),
                getPaddingTop() + dp(8) + (xOnTop ? xLabelHeight : 0f),
                getWidth() - getPaddingRight() - maxLabelWidth(axisRight) - dp(12),
                getHeight() - getPaddingBottom() - legendHeight() - (xOnTop ? 0f : xLabelHeight) - dp(4));
        if (content.width() <= 0 || content.height() <= 0) return;

        paint.setStyle(Paint.Style.FILL);
        if (drawGridBackground) {
            paint.setColor(Color.rgb(240, 240, 240));
            canvas.drawRect(content, paint);
        }
        drawYAxis(canvas, axisLeft, true);
        drawYAxis(canvas, axisRight, false);
        drawXAxis(canvas, xOnTop);
        if (drawBorders) {
            paint.setStyle(Paint.Style.STROKE);
            paint.setStrokeWidth(dp(1));
            paint.setColor(Color.BLACK);
            canvas.drawRect(content, paint);
        }

        canvas.save();
        canvas.clipRect(content.left, content.top - dp(8), content.right + dp(8), content.bottom);
        for (LineDataSet set : sets) drawDataSet(canvas, set);
        canvas.restore();

        List<Integer> colors = new ArrayList<>();
        List<String> labels = new ArrayList<>();
        for (LineDataSet set : sets) {
            colors.add(set.getColor());
            labels.add(set.getLabel());
        }
        drawLegend(canvas, colors, labels);

        if (marker != null && highlighted != null && highlighted.length > 0) {
            Entry e = highlighted[0];
            marker.refreshContent(e);
            marker.draw(canvas, px(e.getX()), py(e.getY()));
        }
    }

    private void drawYAxis(Canvas canvas, YAxis axis, boolean left) {
        if (!axis.isEnabled()) return;
        paint.setTextSize(sp(axis.getTextSize()));
        for (float v : yLabelValues(axis)) {
            float y = content.bottom - (v - yMin) / (yMax - yMin) * content.height();
            if (axis.isDrawGridLinesEnabled()) {
                float[] dash = axis.getGridDash();
                paint.setStyle(Paint.Style.STROKE);
                paint.setStrokeWidth(dp(0.5f));
                paint.setColor(Color.LTGRAY);
                paint.setPathEffect(dash == null ? null : new DashPathEffect(new float[]{dp(dash[0]), dp(dash[1])}, dp(dash[2])));
                canvas.drawLine(content.left, y, content.right, y, paint);
                paint.setPathEffect(null);
            }
            paint.setStyle(Paint.Style.FILL);
            paint.setColor(Color.DKGRAY);
            String label = axis.getFormattedLabel(v);
            paint.setTextAlign(left ? Paint.Align.RIGHT : Paint.Align.LEFT);
            canvas.drawText(label, left ? content.left - dp(4) : content.right + dp(4), y + paint.getTextSize() / 3f, paint);
        }
        paint.setTextAlign(Paint.Align.LEFT);
    }

    private void drawXAxis(Canvas canvas, boolean onTop) {
        if (!xAxis.isEnabled()) return;
        paint.setTextSize(sp(xAxis.getTextSize()));
        int count = Math.max(2, xAxis.getLabelCount());
        float step = (xMax - xMin) / (count - 1);
        float granularity = xAxis.getGranularity();
        if (granularity > 0) step = Math.max(granularity, (float) Math.ceil(step / granularity) * granularity);
        paint.setTextAlign(Paint.Align.CENTER);
        for (float v = xMin; v <= xMax + step / 1000f; v += step) {
            float x = px(v);
            if (xAxis.isDrawGridLinesEnabled()) {
                paint.setStyle(Paint.Style.STROKE);
                paint.setStrokeWidth(dp(0.5f));
                paint.setColor(Color.LTGRAY);
                canvas.drawLine(x, content.top, x, content.bottom, paint);
            }
            paint.setStyle(Paint.Style.FILL);
            paint.setColor(Color.DKGRAY);
            float y = onTop ? content.top - dp(4) : content.bottom + paint.getTextSize() + dp(2);
            canvas.drawText(xAxis.getFormattedLabel(v), x, y, paint);
        }
        paint.setTextAlign(Paint.Align.LEFT);
    }

    private void drawDataSet(Canvas canvas, LineDataSet set) {
        List<Entry> entries = set.getEntries();
        int shown = (int) Math.ceil(entries.size() * phaseX);
        if (shown == 0) return;
        List<PointF> points = new ArrayList<>();
        for (int i = 0; i < shown; i++) points.add(new PointF(px(entries.get(i).getX()), py(entries.get(i).getY())));

        Path line = new Path();
        line.moveTo(points.get(0).x, points.get(0).y);
        for (int i = 1; i < points.size(); i++) {
            PointF cur = points.get(i);
            if (set.getMode() == LineDataSet.Mode.CUBIC_BEZIER) {
                PointF prev = points.get(i - 1);
                PointF before = points.get(Math.max(0, i - 2));
                PointF next = points.get(Math.min(points.size() - 1, i + 1));
                // This is fixed at 0.2, the library's default. The library reads it from the set's
                // cubic intensity, which this ignores.
                float intensity = 0.2f;
                line.cubicTo(prev.x + (cur.x - before.x) * intensity, prev.y + (cur.y - before.y) * intensity,
                        cur.x - (next.x - prev.x) * intensity, cur.y - (next.y - prev.y) * intensity,
                        cur.x, cur.y);
            } else {
                line.lineTo(cur.x, cur.y);
            }
        }

        if (set.isDrawFilledEnabled()) {
            Path fill = new Path(line);
            fill.lineTo(points.get(points.size() - 1).x, content.bottom);
            fill.lineTo(points.get(0).x, content.bottom);
            fill.close();
            Drawable drawable = set.getFillDrawable();
            if (drawable != null) {
                canvas.save();
                canvas.clipPath(fill);
                drawable.setBounds((int) content.left, (int) content.top, (int) content.right, (int) content.bottom);
                drawable.draw(canvas);
                canvas.restore();
            } else {
                paint.setStyle(Paint.Style.FILL);
                paint.setColor(set.getColor());
                // This is fixed at 85, the library's default fill alpha. The library reads it from
                // the set.
                paint.setAlpha(85);
                canvas.drawPath(fill, paint);
            }
        }

        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(dp(set.getLineWidth()));
        paint.setColor(set.getColor());
        canvas.drawPath(line, paint);

        paint.setStyle(Paint.Style.FILL);
        for (int i = 0; i < points.size(); i++) {
            PointF p = points.get(i);
            if (set.isDrawCirclesEnabled()) {
                paint.setColor(set.getCircleColor());
                canvas.drawCircle(p.x, p.y, dp(set.getCircleRadius()), paint);
                if (set.isDrawCircleHoleEnabled()) {
                    paint.setColor(Color.WHITE);
                    // Here the hole is always white and half the circle's radius. The library
                    // takes both from the set's hole colour and hole radius.
                    canvas.drawCircle(p.x, p.y, dp(set.getCircleRadius()) / 2f, paint);
                }
            }
            if (set.isDrawValuesEnabled()) {
                paint.setColor(set.getColor());
                paint.setTextSize(sp(set.getValueTextSize()));
                paint.setTextAlign(Paint.Align.CENTER);
                // Values are formatted with the left axis's label formatter here, not with the
                // set's own value formatter as in the library.
                canvas.drawText(axisLeft.getFormattedLabel(entries.get(i).getY()), p.x, p.y - dp(5), paint);
                paint.setTextAlign(Paint.Align.LEFT);
            }
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!touchEnabled || data == null) return super.onTouchEvent(event);
        if (event.getAction() == MotionEvent.ACTION_DOWN) return true;
        if (event.getAction() == MotionEvent.ACTION_UP) {
            toggleHighlight(nearestEntry(event.getX(), event.getY()));
            performClick();
        }
        return true;
    }

    /** The shown point closest to (x, y) on screen, over all lines. */
    private Entry nearestEntry(float x, float y) {
        Entry nearest = null;
        double best = Double.MAX_VALUE;
        for (LineDataSet set : dataSets()) {
            for (Entry e : set.getEntries()) {
                double d = Math.hypot(px(e.getX()) - x, py(e.getY()) - y);
                if (d < best) {
                    best = d;
                    nearest = e;
                }
            }
        }
        return nearest;
    }
}
