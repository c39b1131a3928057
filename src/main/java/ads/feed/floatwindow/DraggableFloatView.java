/*
 * A draggable floating FrameLayout, filled from a layout resource, that moves with the finger
 * inside its parent and then slides to the nearer side. onTouchEvent keeps state across a gesture:
 * ACTION_DOWN records positions and time, refreshes the bounds from the parent, and stops any
 * slide still running. ACTION_MOVE moves the view by raw-coordinate deltas clamped to the bounds.
 * ACTION_UP starts the slide animation and reports a click if the touch was short and barely
 * moved. At most one animator is held, and it is cleared when it ends or on the next press.
 */
package ads.feed.floatwindow;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.adsdk.core.AppResources;

/**
 * 可拖动的浮窗View(FrameLayout)
 */
public class DraggableFloatView extends FrameLayout {
    // 按压时间
    private long pressTime;

    // 记录按压时 x y 坐标系
    private float downRawX;
    private float downRawY;

    // 记录x y坐标系
    private float lastRawX;
    /**
     * Raw position at the previous event; each move is measured from here, not from the press
     * point.
     */
    private float lastRawY;

    // 最大横坐标(右侧边界)
    private int maxX;

    // 最大纵坐标（底部边界）
    private int maxY;

    private ValueAnimator animator;

    /**
     * Longest press in milliseconds still treated as a click; set to 500 in the two-argument
     * constructor.
     */
    private final long clickTimeout;

    private View.OnClickListener clickListener;

    public DraggableFloatView(@NonNull Context context) {
        this(context, null);
    }

    // 更新边界
    private void updateBounds() {
        ViewGroup parent = (ViewGroup) getParent();
        if (null != parent) {
            // If there is no parent, the bounds keep their earlier values, which start at 0.
            maxX = parent.getWidth() - getWidth();
            maxY = parent.getHeight() - getHeight();
        }
    }

    private void cancelAnimator() {
        if (null != animator) {
            // Listeners are removed before cancel so the end listener, which cancel would also
            // trigger, does not run during cancellation.
            animator.removeAllUpdateListeners();
            animator.removeAllListeners();
            animator.cancel();
            animator = null;
        }
    }

    // 初始化View
    private void initView(Context context) {
        // 加载浮窗布局
        inflate(context, AppResources.layout.layout_float_window, this);
    }

    // 起始x坐标加上动画偏移量
    private void onSlideUpdate(float currentX, ValueAnimator animation) {
        // currentX is the x at the start of the slide, so each frame sets an absolute position
        // rather than adding to the last frame's.
        float x = (float) animation.getAnimatedValue();
        setX(currentX + x);
    }

    /**
     * 拖动到某个坐标点位置
     * @param event MotionEvent
     */
    private void dragTo(MotionEvent event) {
        // 当前触摸点x坐标
        float x = event.getRawX();
        // 当前触摸点y坐标
        float y = event.getRawY();
        // x、y坐标的偏移量
        float xOffset = x - lastRawX;
        float yOffset = y - lastRawY;
        // 原坐标加偏移量
        float nextX = getX() + xOffset;
        // For example, lastRawX 100, raw x 130 and getX 50 give nextX 80 before clamping.
        float nextY = getY() + yOffset;
        // 如果下一次x坐标小于0，则x坐标为0，左侧位置
        // 如果x坐标大于最大横坐标的值，那么x坐标为右侧位置
        if (nextX < 0) {
            nextX = 0;
        } else if (nextX > maxX) {
            nextX = maxX;
        }
        if (nextY < 0) {
            nextY = 0;
        } else if (nextY > maxY) {
            // 超过底部边界
            nextY = maxY;
        }
        // 设置x y坐标
        setX(nextX);
        // Both axes are clamped to the range from 0 to maxX or maxY before being applied.
        setY(nextY);
        // 记录移动后的坐标
        lastRawX = x;
        // Saving the raw position makes the next move add only its own delta.
        lastRawY = y;
    }

    public static void cancelAnimationOf(DraggableFloatView view) {
        view.cancelAnimator();
    }

    // 滑动到边缘
    private void slideToEdge() {
        float x = getX();
        // The view goes to the nearer edge; with maxX 600, x 200 animates the offset from 0 to
        // −200 and ends at 0, while x 400 goes to +200 and ends at 600.
        boolean toLeft = x < (float) maxX / 2;
        animator = ValueAnimator.ofFloat(0, toLeft ? -x : maxX - x);
        animator.setDuration(300);
        animator.addUpdateListener(animation -> onSlideUpdate(x, animation));
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                // When the slide finishes, the animator is released so a later press finds nothing
                // to cancel.
                DraggableFloatView.cancelAnimationOf(DraggableFloatView.this);
            }
        });
        animator.start();
    }

    // 监听触摸事件
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // 记录触摸点的x坐标
                lastRawX = event.getRawX();
                // 记录触摸点的y坐标
                lastRawY = event.getRawY();
                // 记录为按压时触摸点坐标系
                downRawX = lastRawX;
                downRawY = lastRawY;
                // 记录按压时机
                pressTime = System.currentTimeMillis();
                // 更新边界
                updateBounds();
                // A press during a slide stops it so the drag starts from the view's current
                // position.
                cancelAnimator();
                break;
            case MotionEvent.ACTION_MOVE:
                // 拖动到某个点
                dragTo(event);
                break;
            case MotionEvent.ACTION_UP:
                // The slide starts on every release, including one that then counts as a click.
                slideToEdge();
                long netTime = System.currentTimeMillis();
                if (netTime - pressTime <= clickTimeout) {
                    float x = event.getRawX(), y = event.getRawY();
                    // A click needs both a duration within clickTimeout and movement of at most 20
                    // raw pixels on each axis from the press point.
                    if (Math.abs(x - downRawX) <= 20 && Math.abs(y - downRawY) <= 20) {
                        if (null != clickListener) {
                            clickListener.onClick(this);
                        }
                    }
                }
                break;
            default:
                break;
        }
        // Every touch event is consumed so the view keeps receiving the move and up events of its
        // gesture.
        return true;
    }

    public void setClickListener(OnClickListener clickListener) {
        this.clickListener = clickListener;
    }

    public DraggableFloatView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        clickTimeout = 500;
        initView(context);
    }
}
