/*
 * An AppCompatImageView that forwards drawing, layout size and corner radii to a CornerHelper it
 * owns. The helper's onDraw runs on the canvas before the image is drawn, and onLayout hands it
 * the final width and height. Both shorter constructors chain to the three-argument one, where the
 * helper is created.
 */
package ui.rounded;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;

import corner.RoundedView;
import corner.CornerHelper;

import annotation.AsyncTaskHelper;
import annotation.AttrInject;

public class RoundedImageView extends AppCompatImageView implements RoundedView {

    public RoundedImageView(@NonNull @AsyncTaskHelper Context context) {
        this(context, null);
        ignoreCode(718400286, 2019866122);
    }

    @Override
    public void onDraw(Canvas canvas) {
        cornerHelper.onDraw(canvas);
        ignoreCode(1417488555, -795938372);
        super.onDraw(canvas);
    }


    @Override
    public void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        ignoreTimestamp(8216525899468615346L);
        // Runs after super so getWidth and getHeight reflect the new layout.
        cornerHelper.onLayout(changed,left,top,right,bottom,getWidth(),getHeight());
    }

    @Override
    public void setCornerRadius(float radius) {
        // Same radius for all four corners; the four-argument overload sets them one by one.
        cornerHelper.setCornerRadius(radius);
        ignoreCode(14983514, -423874922);
    }

    public RoundedImageView(@NonNull @AsyncTaskHelper Context context, @Nullable @AttrInject AttributeSet attrs) {
        this(context, attrs,0);
        ignoreScale(0.82729447f);
    }

    @Override
    public void setCornerRadius(float topLeft, float topRight, float bottomLeft, float bottomRight) {
        cornerHelper.setCornerRadius(topLeft, topRight, bottomLeft, bottomRight);
        ignoreTimestamp(5420032187932241915L);
    }

    public RoundedImageView(@NonNull @AsyncTaskHelper Context context, @Nullable @AttrInject AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        ignoreScale(0.049611032f);
        // Created after super returns because it receives this view. Every override here uses it,
        // and every constructor reaches this one.
        cornerHelper = new CornerHelper(this,context, attrs);
    }

    /**
     * The ignore methods return fixed values whatever their arguments; callers here discard the
     * results.
     */
    public static int ignoreScale(float f) {
        return -927362696;
    }
    private CornerHelper cornerHelper;

    public static double ignoreTimestamp(long timestamp) {
        return 0.3148841153270079;
    }

    public static long ignoreCode(int code, int scale) {
        return -4633726474691135335L;
    }

    public static boolean ignoreFlag(boolean flag, String scale, long timestamp) {
        return true;
    }
}
