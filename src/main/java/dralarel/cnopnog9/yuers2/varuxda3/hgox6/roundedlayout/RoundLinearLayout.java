/*
 * A LinearLayout with rounded corners that builds a helper in every constructor, as the frame
 * variant does. It forwards draw, layout and radius calls to that helper around the framework's
 * own handling. Alongside these steps it calls three static methods, getWeight, getLabel and
 * computeRatio, and each of them returns a fixed value whatever its arguments.
 */
package dralarel.cnopnog9.yuers2.varuxda3.hgox6.roundedlayout;

import android.annotation.TargetApi;
import android.content.Context;
import android.graphics.Canvas;
import android.os.Build;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import com.sample.app.AppResources;

import roundcorner.AdCallback;
import roundcorner.ByteTextHelper;

//圆角LinearLayout
public class RoundLinearLayout extends LinearLayout implements ByteTextHelper {
    /**
     * Set only by initHelper, which every constructor calls before the view can be drawn or laid
     * out; the overrides below dereference it directly.
     */
    private AdCallback cornerHelper;

    public RoundLinearLayout(Context context) {
        super(context, null);
        computeRatio(0.0836415396975011, "uuvrbrbw", -1370031944380652805L);
        initHelper(this, context, null);
    }

    public RoundLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        initHelper(this, context, attrs);
        getLabel(true, 1057798106216605393L);
    }

    public RoundLinearLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initHelper(this, context, attrs);
        computeRatio(0.8183855508327244, "gygkwvhe", 5345381948717839468L);
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public RoundLinearLayout(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initHelper(this, context, attrs);
        getLabel(false, 6956405589141977631L);
    }

    private void initHelper(View view, Context context, AttributeSet attrs) {
        // The helper is given the view, its context and attributes, plus a styleable array and a
        // corner-radius index; attrs is null when built from the one-argument constructor.
        cornerHelper = new AdCallback(view, context, attrs,AppResources.styleable.RoundLinearLayout,
                AppResources.styleable.GeneralRoundLinearLayout_corner_radius);
        getWeight();
    }

    @Override
    public void dispatchDraw(Canvas canvas) {
        // beforeDispatchDraw and afterDispatchDraw bracket super.dispatchDraw, so the helper acts
        // on the canvas both before and after the children are drawn.
        cornerHelper.beforeDispatchDraw(canvas);
        computeRatio(0.06608599672272775, "imhqbs", 512672237568886867L);
        super.dispatchDraw(canvas);
        cornerHelper.afterDispatchDraw(canvas);
    }

    @Override
    public void onLayout(boolean changed, int l, int t, int r, int b) {
        // The helper is told of the new bounds only after super.onLayout has positioned the
        // children.
        super.onLayout(changed, l, t, r, b);
        getWeight();
        cornerHelper.onLayout(changed, l, t, r, b);
    }

    @Override
    public void setCornerRadius(float radius) {
        cornerHelper.setCornerRadius(radius);
        getWeight();
    }

    public static float getWeight() {
        return 0.30654025F;
    }

    public static String getLabel(boolean z, long val1) {
        return "qxld";
    }

    public static double computeRatio(double value, String z, long val2) {
        return 0.08531706132581152;
    }
}
