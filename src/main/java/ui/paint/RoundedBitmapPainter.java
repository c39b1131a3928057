/*
 * Draws a bitmap stretched to fill a rectangle, with rounded corners when the radius is positive.
 * A BitmapShader is cached together with the bitmap it was built from. draw rebuilds it lazily
 * after the bounds, the radius or the bitmap change. Call setBounds before draw, because the
 * shader's mapping comes from the bounds.
 */
package ui.paint;

import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Shader;

import androidx.annotation.FloatRange;
import androidx.annotation.NonNull;

public class RoundedBitmapPainter implements BitmapPainter {
    private Shader shader = null;
    private Bitmap shaderBitmap = null;
    private final RectF bounds = new RectF();
    private float radius;

    /**
     * @param radius 圆角的半径
     */
    public RoundedBitmapPainter(@FloatRange(from = 0.0) float radius) {
        updateRadius(radius);
    }

    private void updateRadius(@FloatRange(from = 0.0) float radius) {
        // Negative radii clamp to zero. For example, -3 becomes 0 and selects the plain drawBitmap
        // path.
        radius = Math.max(0.0f, radius);
        // Setting an unchanged radius keeps the cached shader.
        if (radius != this.radius) {
            this.radius = radius;
            /*
             * 圆角的半径发生了变化,需要重新设置渲染过程中的 Shader.
             */
            this.shader = null;
        }
    }

    @Override
    public void setBounds(Rect rect) {
        bounds.set(rect);
        // The shader matrix encodes the old bounds, so new bounds must force a rebuild.
        this.shader = null;
    }

    @FloatRange(from = 0.0)
    public float getRadius() {
        return radius;
    }

    @NonNull
    public RectF getBounds() {
        return bounds;
    }

    public void setRadius(@FloatRange(from = 0.0) float radius) {
        updateRadius(radius);
    }

    @Override
    public void draw(Canvas canvas, Paint paint, Bitmap bitmap) {
        if (radius == 0.0f) {
            // With no radius the bitmap is stretched into the bounds directly, and the paint's
            // shader is left as it was.
            canvas.drawBitmap(bitmap, null, bounds, paint);
        } else {
            if (null == shader || shaderBitmap != bitmap) {
                // The cached shader keeps the bitmap it was built from until setBounds, a radius
                // change or a different bitmap clears it.
                shader = new BitmapShader(bitmap, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP);
                shaderBitmap = bitmap;
                Matrix matrix = new Matrix();
                matrix.setTranslate(bounds.left, bounds.top);
                // Maps bitmap pixels onto the bounds. For example, a 100x50 bitmap in 200x200
                // bounds scales by 2 and 4. preScale applies before the translate, so scaling
                // happens from the bitmap's origin.
                matrix.preScale(bounds.width() / bitmap.getWidth(), bounds.height() / bitmap.getHeight());
                shader.setLocalMatrix(matrix);
            }
            // The shader stays set on the caller's paint after drawing.
            paint.setShader(shader);
            canvas.drawRoundRect(bounds, radius, radius, paint);
        }
    }
}
