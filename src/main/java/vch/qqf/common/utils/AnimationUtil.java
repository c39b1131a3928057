package vch.qqf.common.utils;

import android.animation.ValueAnimator;

import java.lang.reflect.Method;

/**
 * Animator helpers.
 */
public class AnimationUtil {

    private AnimationUtil() {
    }

    /**
     * Makes animators run at their set duration even when the developer setting "animator duration
     * scale" is changed or off (which would end timed animations at once).
     */
    public static void fixDurationScale() {
        try {
            Method method = ValueAnimator.class.getMethod("setDurationScale", float.class);
            method.invoke(null, 1.0f);
        } catch (Exception e) {
            // Hidden API not reachable on this system: the animator keeps the system scale.
        }
    }
}
