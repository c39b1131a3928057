/*
 * A FrameLayout with rounded corners, where the rounding is handled by a helper object built from
 * the view's XML attributes. Every constructor creates that helper. The draw, layout and radius
 * calls then forward to it around the framework's own work, so the helper gets the canvas before
 * and after the children are drawn and the final bounds after layout. refresh is a static method
 * with an empty body, called at several of these points.
 */
package dralarel.cnopnog9.yuers2.varuxda3.hgox6.roundedlayout;

import android.annotation.TargetApi;
import android.content.Context;
import android.graphics.Canvas;
import android.os.Build;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import com.sample.app.AppResources;

import roundcorner.AdCallback;
import roundcorner.ByteTextHelper;

//圆角FrameLayout
public class RoundFrameLayout extends FrameLayout implements ByteTextHelper {
    /**
     * Assigned by initHelper in every constructor. dispatchDraw, onLayout and setCornerRadius
     * dereference it without a null check, so a constructor that skipped initHelper would make
     * them throw NullPointerException.
     */
    private AdCallback cornerHelper;

    public RoundFrameLayout(Context context) {
        super(context, null);
        initHelper(this, context, null);
    }

    public RoundFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        initHelper(this, context, attrs);
        refresh();
    }

    public RoundFrameLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        refresh();
        initHelper(this, context, attrs);
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public RoundFrameLayout(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        refresh();
        initHelper(this, context, attrs);
    }

    private void initHelper(View view, Context context, AttributeSet attrs) {
        cornerHelper = new AdCallback(view, context, attrs,AppResources.styleable.GeneralRoundFrameLayout,
                AppResources.styleable.GeneralRoundFrameLayout_corner_radius);
    }

    @Override
    public void dispatchDraw(Canvas canvas) {
        // beforeDispatchDraw and afterDispatchDraw bracket super.dispatchDraw, so the helper works
        // on the canvas both before and after the children are drawn.
        cornerHelper.beforeDispatchDraw(canvas);
        refresh();
        super.dispatchDraw(canvas);
        cornerHelper.afterDispatchDraw(canvas);
    }

    @Override
    public void onLayout(boolean changed, int l, int t, int r, int b) {
        // super.onLayout runs first, so the children are positioned before the helper receives the
        // new bounds.
        super.onLayout(changed, l, t, r, b);
        refresh();
        cornerHelper.onLayout(changed, l, t, r, b);
    }

    @Override
    public void setCornerRadius(float radius) {
        cornerHelper.setCornerRadius(radius);
        refresh();
    }

    public static void refresh() {
    }
}
