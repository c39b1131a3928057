package roundcorner;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * Corner helper of the round layouts: reads the corner radius from the layout's attributes and
 * clips what the layout draws to a rounded rectangle of its bounds.
 */
public class AdCallback {

    private final View view;
    private final Path path = new Path();
    private final RectF rect = new RectF();
    private float radius;
    private int saveCount;

    public AdCallback(View view, Context context, AttributeSet attrs, int[] styleable, int radiusIndex) {
        this.view = view;
        if (attrs != null) {
            TypedArray array = context.obtainStyledAttributes(attrs, styleable);
            radius = array.getDimension(radiusIndex, 0f);
            array.recycle();
        }
    }

    public void setCornerRadius(float radius) {
        this.radius = radius;
        updatePath(view.getWidth(), view.getHeight());
        view.invalidate();
    }

    public float getCornerRadius() {
        return radius;
    }

    public void onLayout(boolean changed, int l, int t, int r, int b) {
        updatePath(r - l, b - t);
    }

    public void beforeDispatchDraw(Canvas canvas) {
        saveCount = canvas.save();
        if (radius > 0f && !path.isEmpty()) {
            canvas.clipPath(path);
        }
    }

    public void afterDispatchDraw(Canvas canvas) {
        canvas.restoreToCount(saveCount);
    }

    private void updatePath(int width, int height) {
        path.reset();
        rect.set(0, 0, width, height);
        path.addRoundRect(rect, radius, radius, Path.Direction.CW);
    }
}
