// Stand-in for MPAndroidChart's easing options (com.github.mikephil.charting.animation.Easing):
// the one curve the app asks for, applied by Chart's animations.
package com.github.mikephil.charting.animation;

public class Easing {

    public enum EasingOption {
        EaseInOutQuad;

        /** Maps the animation's linear progress t (0..1) onto the curve. */
        public float ease(float t) {
            return t < 0.5f ? 2f * t * t : 1f - (-2f * t + 2f) * (-2f * t + 2f) / 2f;
        }
    }
}
