// Stand-in for AnimatedPieView's settings (com.razerdp.widget.animatedpieview.AnimatedPieViewConfig):
// start angle, ring width in px, the slices and the draw-in duration.
package com.razerdp.widget.animatedpieview;

import com.razerdp.widget.animatedpieview.data.SimplePieInfo;

import java.util.ArrayList;
import java.util.List;

public class AnimatedPieViewConfig {

    private float startAngle = -90f;
    private int strokeWidth = 80;
    private long duration = 3000L;
    private final List<SimplePieInfo> data = new ArrayList<>();

    public AnimatedPieViewConfig startAngle(float angle) {
        startAngle = angle;
        return this;
    }

    public AnimatedPieViewConfig strokeWidth(int width) {
        strokeWidth = width;
        return this;
    }

    public AnimatedPieViewConfig addData(SimplePieInfo info) {
        data.add(info);
        return this;
    }

    public AnimatedPieViewConfig duration(long millis) {
        duration = millis;
        return this;
    }

    public float getStartAngle() {
        return startAngle;
    }

    public int getStrokeWidth() {
        return strokeWidth;
    }

    public long getDuration() {
        return duration;
    }

    public List<SimplePieInfo> getData() {
        return data;
    }
}
