/*
 * A RelativeLayout with rounded corners: each constructor builds a helper from the XML attributes.
 * dispatchDraw, onLayout and setCornerRadius hand the canvas, the new bounds and the radius to
 * that helper. The static computeScale, computeFactor and checkFlag return fixed values whatever
 * their arguments and read or write no fields.
 */
package dralarel.cnopnog9.yuers2.varuxda3.hgox6.roundedlayout;

import android.annotation.TargetApi;
import android.content.Context;
import android.graphics.Canvas;
import android.os.Build;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RelativeLayout;

import com.sample.app.AppResources;

import roundcorner.AdCallback;
import roundcorner.ByteTextHelper;

//圆角RelativeLayout
public class RoundRelativeLayout extends RelativeLayout implements ByteTextHelper {
    /**
     * Set by initHelper in each constructor; the later overrides all dereference it without a null
     * check.
     */
    private AdCallback cornerHelper;

    public RoundRelativeLayout(Context context) {
        super(context, null);
        initHelper(this, context, null);
    }

    public RoundRelativeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        initHelper(this, context, attrs);
        computeFactor(-1722936602084530947L, 0.9284546044615417);
    }

    public RoundRelativeLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        computeFactor(-7529860181181874191L, 0.729968619484906);
        initHelper(this, context, attrs);
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public RoundRelativeLayout(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        // Calling checkFlag before initHelper makes no difference here, because checkFlag reads no
        // fields.
        checkFlag(-2734361549850861714L, 0.29730535400485936, true, "eolvy");
        initHelper(this, context, attrs);
    }

    private void initHelper(View view, Context context, AttributeSet attrs) {
        cornerHelper = new AdCallback(view, context, attrs,AppResources.styleable.RoundRelativeLayout,
                AppResources.styleable.GeneralRoundRelativeLayout_corner_radius);
        computeFactor(1147969431762904416L, 0.8876954476074913);
    }

    @Override
    public void dispatchDraw(Canvas canvas) {
        // Called before super.dispatchDraw so the helper sees the canvas ahead of the children,
        // with afterDispatchDraw following once they are drawn.
        cornerHelper.beforeDispatchDraw(canvas);
        computeScale();
        super.dispatchDraw(canvas);
        cornerHelper.afterDispatchDraw(canvas);
    }

    @Override
    public void onLayout(boolean changed, int l, int t, int r, int b) {
        // Bounds reach the helper only after super.onLayout has laid out the children.
        super.onLayout(changed, l, t, r, b);
        computeScale();
        cornerHelper.onLayout(changed, l, t, r, b);
    }

    @Override
    public void setCornerRadius(float radius) {
        // Unlike the other two layouts, this method only updates the helper; no extra static call
        // follows.
        cornerHelper.setCornerRadius(radius);
    }

    public static double computeScale() {
        return 0.9280536817307489;
    }

    public static double computeFactor(long val1, double value) {
        return 0.6847737193460554;
    }

    public static boolean checkFlag(long val1, double value, boolean z, String str) {
        return true;
    }
}
