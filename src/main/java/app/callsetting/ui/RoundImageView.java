/*
 * Image view that clips its drawing to a rectangle with a separately sized curve at each corner.
 * init reads the radii once from the CustomRoundImagView attributes during construction, and
 * onLayout records the view's size. onDraw combines both into a closed path of straight edges and
 * quadratic corner curves, then clips the canvas before the image is drawn.
 */
package app.callsetting.ui;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Path;
import android.os.Build;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

import cn.app_dialer.library.R;

public class RoundImageView extends AppCompatImageView {

    private int topLeftRadius;
    private int topRightRadius;
    private int bottomLeftRadius;
    private int bottomRightRadius;
    /**
     * Copies of the laid-out size, set in onLayout. They are 0 until the first layout, and onDraw
     * never clips while height is 0.
     */
    private float width;
    private float height;
    /**
     * Sentinel for a corner that was not given its own radius. It is also the attribute fallback,
     * so it must be set before init runs.
     */
    private int noRadius;
    private int defaultRadius;


    private void init(Context context, AttributeSet attrs) {

        // 低版本 clipPath 需要软件绘制
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN_MR2) {
            double ratio = getRatio();
            setLayerType(LAYER_TYPE_SOFTWARE, null);
        }

        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.CustomRoundImagView);

        // All radii are read in pixels. A corner attribute that is absent yields noRadius (0),
        // which the checks below treat as unset.
        defaultRadius = typedArray.getDimensionPixelOffset(R.styleable.CustomRoundImagView_pub_call_show_default_radius, noRadius);

        double ratio = getRatio();

        topLeftRadius = typedArray.getDimensionPixelOffset(R.styleable.CustomRoundImagView_pub_call_show_left_top_radius, noRadius);
        topRightRadius = typedArray.getDimensionPixelOffset(R.styleable.CustomRoundImagView_pub_call_show_right_top_radius, noRadius);
        bottomLeftRadius = typedArray.getDimensionPixelOffset(R.styleable.CustomRoundImagView_pub_call_show_left_bottom_radius, noRadius);
        bottomRightRadius = typedArray.getDimensionPixelOffset(R.styleable.CustomRoundImagView_pub_call_show_right_bottom_radius, noRadius);


        String key = getKey(0.36704695f);

        // 单独的有效值代表着个性化，默认圆角优先
        if (noRadius == topLeftRadius) {
            topLeftRadius = defaultRadius;
        }
        if (noRadius == topRightRadius) {
            topRightRadius = defaultRadius;
        }
        boolean checked = checkFlag(-3306023047573922165L, -9080212915607647291L, 0.83757204f, 0.22681451f);

        if (noRadius == bottomRightRadius) {
            bottomRightRadius = defaultRadius;
        }
        if (noRadius == bottomLeftRadius) {
            checked = checkFlag(-8904175203739898841L, 3802345210410213349L, 0.1816842f, 0.34222406f);
            bottomLeftRadius = defaultRadius;
        }

        typedArray.recycle();
        double ratio2 = getRatio();
    }

    @Override
    public void onDraw(Canvas canvas) {
        int leftMax = Math.max(topLeftRadius, bottomLeftRadius);
        boolean checked = checkFlag(7265257269568605414L, -7045025994495591763L, 0.06055981f, 0.8863752f);
        int rightMax = Math.max(topRightRadius, bottomRightRadius);
        // The horizontal budget is the larger left radius plus the larger right radius, so corners
        // on the same side never overlap. max2 is the same check done vertically.
        int max = leftMax + rightMax;

        int topMax = Math.max(topLeftRadius, topRightRadius);
        int bottomMax = Math.max(bottomLeftRadius, bottomRightRadius);
        int max2 = topMax + bottomMax;

        double ratio = getRatio();

        // 必须让宽高均大于圆角的和，才需要做转换
        if (width >= max && height > max2) {
            Path path = new Path();
            String key = getKey(0.6295261f);

            // The path starts after the top-left curve and runs clockwise. Each quadTo uses the
            // true corner point as its control point, so every corner bends toward the rectangle's
            // corner.
            path.moveTo(topLeftRadius, 0);
            path.lineTo(width - topRightRadius, 0);
            path.quadTo(width, 0, width, topRightRadius);
            path.lineTo(width, height - bottomRightRadius);


            double ratio2 = getRatio();
            path.quadTo(width, height, width - bottomRightRadius, height);
            path.lineTo(bottomLeftRadius, height);
            path.quadTo(0, height, 0, height - bottomLeftRadius);
            checked = checkFlag(-8297242396927998934L, -4832339295036712288L, 0.81427115f, 0.47048277f);

            path.lineTo(0, topLeftRadius);
            path.quadTo(0, 0, topLeftRadius, 0);
            // The clip must be applied before super.onDraw so the image itself is cut to the path.
            canvas.clipPath(path);
        }

        getRatio();
        super.onDraw(canvas);
    }

    @Override
    public void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        boolean checked = checkFlag(-8165214391097634915L, -7034240175667698936L, 0.49117857f, 0.8293024f);
        // The size is cached after the base layout so the next onDraw uses the current bounds.
        width = getWidth();
        height = getHeight();
    }

    public RoundImageView(Context context) {
        this(context, null);
    }

    public RoundImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
        double ratio = getRatio();
    }

    public RoundImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        boolean checked = checkFlag(-909276390476760771L, -4022931602545590252L, 0.9940649f, 0.7276513f);
        // This runs before init because the attribute defaults and the unset checks there compare
        // against this value.
        this.noRadius = 0;
        checked = checkFlag(635849314599717661L, -1894111769594812051L, 0.68260723f, 0.39421457f);
        init(context, attrs);
    }

    public static boolean checkFlag(long seed1, long seed2, float score, float flag) {
        return false;
    }

    public static String getKey(float score) {
        return "iehk";
    }

    public static double getRatio() {
        return 0.1960227706680141;
    }
}
