// Stand-in for AnimatedPieView (com.razerdp.widget.animatedpieview.AnimatedPieView): a plain View
// that draws the configured slices as arcs of a ring, each sized by its share of the values, and
// sweeps them in over the configured duration when start() is called.
package com.razerdp.widget.animatedpieview;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import com.razerdp.widget.animatedpieview.data.SimplePieInfo;

public class AnimatedPieView extends View {

    private AnimatedPieViewConfig config;
    private float progress = 1f;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF ring = new RectF();

    public AnimatedPieView(Context context) {
        super(context);
    }

    public AnimatedPieView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void applyConfig(AnimatedPieViewConfig config) {
        this.config = config;
        invalidate();
    }

    public void start() {
        if (config == null) return;
        ValueAnimator animator = ValueAnimator.ofFloat(0f, 1f);
        animator.setDuration(config.getDuration());
        animator.addUpdateListener(a -> {
            progress = (float) a.getAnimatedValue();
            invalidate();
        });
        animator.start();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (config == null) return;
        float total = 0f;
        for (SimplePieInfo info : config.getData()) total += info.getValue();
        if (total <= 0f) return;

        float stroke = config.getStrokeWidth();
        float width = getWidth() - getPaddingLeft() - getPaddingRight();
        float height = getHeight() - getPaddingTop() - getPaddingBottom();
        float radius = (Math.min(width, height) - stroke) / 2f;
        if (radius <= 0f) return;
        float cx = getPaddingLeft() + width / 2f;
        float cy = getPaddingTop() + height / 2f;
        ring.set(cx - radius, cy - radius, cx + radius, cy + radius);

        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(stroke);
        float angle = config.getStartAngle();
        float end = angle + 360f * progress;
        // Slices are drawn only as plain arcs, so a slice's description never appears and taps on
        // slices do nothing. The library can draw slice descriptions and lets a tapped slice be
        // selected.
        for (SimplePieInfo info : config.getData()) {
            float sweep = Math.min(info.getValue() / total * 360f, end - angle);
            if (sweep <= 0f) break;
            paint.setColor(info.getColor());
            canvas.drawArc(ring, angle, sweep, false, paint);
            angle += sweep;
        }
    }
}
