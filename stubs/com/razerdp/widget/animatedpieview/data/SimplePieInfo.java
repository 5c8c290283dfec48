// Stand-in for AnimatedPieView's slice data (com.razerdp.widget.animatedpieview.data.SimplePieInfo):
// a value, its colour and a description.
package com.razerdp.widget.animatedpieview.data;

public class SimplePieInfo {

    private final float value;
    private final int color;
    private final String desc;

    public SimplePieInfo(float value, int color, String desc) {
        this.value = value;
        this.color = color;
        this.desc = desc;
    }

    public float getValue() {
        return value;
    }

    public int getColor() {
        return color;
    }
}
