package corner;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * Corner helper of the rounded views: clips what the view draws (its content in onDraw, its
 * children between beforeDispatchDraw and afterDispatchDraw) to its bounds with rounded corners.
 * The radii start at 0 and are set through setCornerRadius.
 */
public class CornerHelper {

    private final View view;
    private final Path path = new Path();
    private final RectF rect = new RectF();
    /** x and y radius of top-left, top-right, bottom-right, bottom-left, as Path takes them. */
    private final float[] radii = new float[8];
    private int width;
    private int height;
    private int saveCount;

    public CornerHelper(View view, Context context, AttributeSet attrs) {
        this.view = view;
    }

    public void setCornerRadius(float radius) {
        setCornerRadius(radius, radius, radius, radius);
    }

    public void setCornerRadius(float topLeft, float topRight, float bottomLeft, float bottomRight) {
        radii[0] = radii[1] = topLeft;
        radii[2] = radii[3] = topRight;
        radii[4] = radii[5] = bottomRight;
        radii[6] = radii[7] = bottomLeft;
        updatePath();
        view.invalidate();
    }

    public void onLayout(boolean changed, int left, int top, int right, int bottom, int width, int height) {
        this.width = width;
        this.height = height;
        updatePath();
    }

    public void onDraw(Canvas canvas) {
        clip(canvas);
    }

    public void beforeDispatchDraw(Canvas canvas) {
        saveCount = canvas.save();
        clip(canvas);
    }

    public void afterDispatchDraw(Canvas canvas) {
        canvas.restoreToCount(saveCount);
    }

    private void clip(Canvas canvas) {
        if (!path.isEmpty()) {
            canvas.clipPath(path);
        }
    }

    private void updatePath() {
        path.reset();
        boolean rounded = false;
        for (float r : radii) {
            rounded |= r > 0f;
        }
        if (rounded && width > 0 && height > 0) {
            rect.set(0, 0, width, height);
            path.addRoundRect(rect, radii, Path.Direction.CW);
        }
    }
}
