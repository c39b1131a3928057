/*
 * A horizontal scroll view that starts at a configurable x offset and claims horizontal drags from
 * its parents. The two-argument constructor reads the origin_x dimension into originX, and every
 * layout pass scrolls back to that offset. Touch interception asks the parent chain not to
 * intercept, unless interceptDisabled is set.
 */
package com.app.sdk.module.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.HorizontalScrollView;

import dralarel.cnopnog9.yuers2.AppResources;

/**
 * support origin_x attr
 */

public class OriginHorizontalScrollView extends HorizontalScrollView {
    /**
     * This offset is in pixels. Only the two-argument constructor assigns it, so views built with
     * the other constructors start at 0.
     */
    private int originX = 0;
    public boolean interceptDisabled;

    public OriginHorizontalScrollView(Context context) {
        super(context);
        unusedDouble("", 0.432133814279027, 0.7249236F);
        unusedFloat(0.6528427F, 317358074);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // When the flag is set, children receive every event and the parent chain is never asked
        // to stop intercepting.
        if (interceptDisabled) return false;
        unusedLong(0.14529985F, -1541121448, 1960624599, "");
        if (getParent() != null) {
            // This keeps enclosing scrollers from taking over the rest of the gesture.
            getParent().requestDisallowInterceptTouchEvent(true);
        }
        return super.onInterceptTouchEvent(ev);
    }

    @Override
    public void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        unusedDouble("", 0.6312375945913699, 0.2746771F);
        // Because this runs after every layout, any relayout resets the position to originX and
        // discards the user's scroll.
        scrollTo(originX, 0);
    }

    public OriginHorizontalScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
        unusedLong(0.53112626F, -1043067965, 1182687085, "");
        unusedFloat(0.8292468F, -185266832);
        TypedArray typedArray = getContext().obtainStyledAttributes(attrs, AppResources.styleable.QfqHorizontalScrollView);
        // getDimension returns float pixels, and the cast truncates them, so 12.7 becomes 12.
        originX = (int) typedArray.getDimension(AppResources.styleable.QfqHorizontalScrollView_origin_x, 0);
        unusedDouble("", 0.811563765264563, 0.29077685F);
        // The TypedArray must not be read after recycle, which is why recycle comes after the
        // value is stored.
        typedArray.recycle();
    }

    public OriginHorizontalScrollView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public static double unusedDouble(String text, double value, float scale) { return 0.557197809645804; }
    public static long unusedLong(float scale, int value, int value2, String text) { return -5219236395737746210L; }
    public static float unusedFloat(float scale, int value) { return 0.9586572F; }
}
