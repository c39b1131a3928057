package sdk.core.app.view.widget.progress;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.LinearInterpolator;

/**
 * The loading overlay's progress mark: a spinning arc while loading, then a circle drawn in with a
 * tick (success) or a cross (failure).
 */
public class LoadProgressView extends View {

    public enum Status {
        Loading, LoadSuccess, LoadFail
    }

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF oval = new RectF();
    private final Path mark = new Path();
    private Status status = Status.Loading;
    private float rotation;
    private float progress;
    private ValueAnimator animator;

    public LoadProgressView(Context context) {
        this(context, null);
    }

    public LoadProgressView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeCap(Paint.Cap.ROUND);
        paint.setStrokeWidth(4 * getResources().getDisplayMetrics().density);
        paint.setColor(Color.WHITE);
        startSpinning();
    }

    public Status getStatus() {
        return status;
    }

    public void setStatus(Status status) {
        this.status = status;
        invalidate();
    }

    public void showSuccess() {
        drawResult(Color.parseColor("#4caf50"));
    }

    public void showFailure() {
        drawResult(Color.parseColor("#f44336"));
    }

    @Override
    public void clearAnimation() {
        super.clearAnimation();
        if (animator != null) {
            animator.cancel();
            animator = null;
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (animator == null && status == Status.Loading) {
            startSpinning();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        if (animator != null) {
            animator.cancel();
            animator = null;
        }
        super.onDetachedFromWindow();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int size = (int) (48 * getResources().getDisplayMetrics().density);
        setMeasuredDimension(resolveSize(size, widthMeasureSpec), resolveSize(size, heightMeasureSpec));
    }

    private void startSpinning() {
        clearAnimation();
        animator = ValueAnimator.ofFloat(0f, 360f);
        animator.setDuration(1000);
        animator.setRepeatCount(ValueAnimator.INFINITE);
        animator.setInterpolator(new LinearInterpolator());
        animator.addUpdateListener(a -> {
            rotation = (float) a.getAnimatedValue();
            invalidate();
        });
        animator.start();
    }

    private void drawResult(int color) {
        clearAnimation();
        paint.setColor(color);
        animator = ValueAnimator.ofFloat(0f, 1f);
        animator.setDuration(400);
        animator.addUpdateListener(a -> {
            progress = (float) a.getAnimatedValue();
            invalidate();
        });
        animator.start();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float size = Math.min(getWidth(), getHeight());
        float inset = paint.getStrokeWidth();
        float left = (getWidth() - size) / 2 + inset;
        float top = (getHeight() - size) / 2 + inset;
        oval.set(left, top, left + size - 2 * inset, top + size - 2 * inset);
        if (status == Status.Loading) {
            canvas.drawArc(oval, rotation, 270, false, paint);
            return;
        }
        canvas.drawArc(oval, -90, 360 * progress, false, paint);
        float cx = oval.centerX();
        float cy = oval.centerY();
        float r = oval.width() / 4;
        mark.reset();
        if (status == Status.LoadSuccess) {
            mark.moveTo(cx - r, cy);
            mark.lineTo(cx - r / 3, cy + r * 2 / 3);
            mark.lineTo(cx + r, cy - r / 2);
        } else {
            mark.moveTo(cx - r, cy - r);
            mark.lineTo(cx + r, cy + r);
            mark.moveTo(cx + r, cy - r);
            mark.lineTo(cx - r, cy + r);
        }
        if (progress >= 1f) {
            canvas.drawPath(mark, paint);
        }
    }
}
