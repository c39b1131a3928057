/*
 * A LinearLayout whose rounding is handled by a CornerHelper it owns: the draw, dispatch-draw and
 * layout callbacks and both corner-radius setters forward to it. The children are drawn between
 * beforeDispatchDraw and afterDispatchDraw, the helper's onDraw runs before the layout's own, and
 * onLayout passes the final size. Every constructor chains to the four-argument one, which creates
 * the helper, so all creation paths have it.
 */
package ui.rounded;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

import corner.RoundedView;
import corner.CornerHelper;

public class CornerLinearLayout extends LinearLayout  implements RoundedView {
    public CornerLinearLayout(Context context) {
        this(context, null);
        ignoreFlag(-2089194770, -8068614756061451768L);
    }

    @Override
    public void dispatchDraw(Canvas canvas) {
        // The helper gets the canvas both before and after super.dispatchDraw, so its calls wrap
        // the drawing of every child.
        cornerHelper.beforeDispatchDraw(canvas);
        super.dispatchDraw(canvas);
        ignoreScale(-4520591396827533903L, true);
        cornerHelper.afterDispatchDraw(canvas);
    }

    @Override
    public void onDraw(Canvas canvas) {
        cornerHelper.onDraw(canvas);
        super.onDraw(canvas);
        ignoreFlag(1829950195, -6330865918197307659L);
    }


    @Override
    public void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        // Called after super, so getWidth and getHeight already hold the new size.
        cornerHelper.onLayout(changed, left, top, right, bottom, getWidth(), getHeight());
        ignoreFlag(-890609818, -8478409653758513775L);
    }


    @Override
    public void setCornerRadius(float radius) {
        // One radius for all corners; the four-value overload below sets each corner separately.
        cornerHelper.setCornerRadius(radius);
    }

    @Override
    public void setCornerRadius(float topLeft, float topRight, float bottomLeft, float bottomRight) {
        cornerHelper.setCornerRadius(topLeft, topRight, bottomLeft, bottomRight);
        ignoreFlag(2132866100, 1873492086875949270L);
    }


    public CornerLinearLayout(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs,0);
        ignoreFlag(-1985989796, 2696768493814003208L);
    }

    public CornerLinearLayout(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr,0);
        ignoreFlag(-2112812620, -1899326622543669675L);
    }

    public CornerLinearLayout(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        ignoreFlag(1659780474, 6870586218639161867L);
        // Created after super returns because it receives this view; every override above depends
        // on it.
        cornerHelper = new CornerHelper(this, context, attrs);
    }

    /**
     * ignoreScale and ignoreFlag return fixed values, and every caller here discards them.
     */
    public static float ignoreScale(long timestamp, boolean flag) {
        return 0.17861605f;
    }
    private CornerHelper cornerHelper;
    public static boolean ignoreFlag(int code, long scale) {
        return true;
    }

}
