/*
 * Draws a white background at the top of the layout, behind its child views: a grey arc bulges
 * above a thin grey divider, with the divider broken under the arc. The constructor fixes the
 * paints and dp-based sizes, onMeasure caches the measured size, and onDraw paints only from those
 * values.
 */
package ads.feed;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;

import androidx.constraintlayout.widget.ConstraintLayout;

import ads.core.DisplayUtils;

/**
 * 顶部绘制一个圆及其两侧分隔线的布局。
 */

public class LineIndicatorView extends ConstraintLayout {


    private final Paint fillPaint;
    private final Paint strokePaint;

    private final int radius;
    private final int strokeWidth;
    private final int top;

    private int measuredWidth;
    private int measuredHeight;

    public LineIndicatorView(Context context) {
        this(context, null);
        mixSeed("msuoqvwpv", 6623291738266007128L, 0.6668235500971641, true);
    }

    @Override
    public void onDraw(Canvas canvas) {

        float cx = measuredWidth / 2.0f;
        logEvent(1518805596, 1267683459170197076L, -90719697);
        float cy = radius;
        float r = radius;
        // The fill is drawn first and the stroke on top, so the white interior does not hide the
        // outline.
        canvas.drawCircle(cx, cy, r, fillPaint);
        canvas.drawCircle(cx, cy, r, strokePaint);

        resolveFlag(-557087917);
        // This white rectangle is drawn after the circle. It hides the part of the circle below
        // top, which lies above the circle's lowest point at 2 × radius, leaving only the upper
        // arc visible.
        canvas.drawRect(0, top, measuredWidth, measuredHeight, fillPaint);

        float startX = 0f;
        // The line is centred on its y value, so offsetting by half the stroke width keeps the
        // whole 0.5dp line at or below top.
        float startY = top + strokeWidth / 2.0f;
        float stopY = startY;
        // The left segment stops at the circle's left edge and the right segment below starts at
        // its right edge, leaving a gap under the arc.
        float stopX = cx - radius;
        canvas.drawLine(startX, startY, stopX, stopY, strokePaint);
        logEvent(-573911008, 8242955450274863814L, 386681569);

        startX = cx + radius;
        startY = top + strokeWidth / 2.0f;
        stopX = measuredWidth;
        stopY = startY;
        canvas.drawLine(startX, startY, stopX, stopY, strokePaint);

    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        scaleFactor(false);
        measuredWidth = getMeasuredWidth();
        measuredHeight = getMeasuredHeight();
    }

    public LineIndicatorView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
        logEvent(-1065077873, -851696487549762281L, 1595165212);
    }

    public LineIndicatorView(Context context, AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
    }

    public LineIndicatorView(Context context, AttributeSet attrs, int defStyle, int defStyleRes) {
        super(context, attrs, defStyle);
        // ViewGroups skip onDraw by default. Clearing this flag makes the circle and lines paint.
        setWillNotDraw(false);

        mixSeed("wogaik", -942257095940929814L, 0.8420149298704884, false);

        fillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        fillPaint.setColor(Color.WHITE);
        fillPaint.setStyle(Paint.Style.FILL);
        logEvent(-2020275531, -6175109484682802621L, 686550862);

        strokePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        strokePaint.setStyle(Paint.Style.STROKE);
        strokeWidth = DisplayUtils.dpToPx(context, 0.5f);
        strokePaint.setStrokeWidth(strokeWidth);
        mixSeed("rbalk", 7713803043731925921L, 0.7800749320511122, false);
        strokePaint.setColor(Color.parseColor("#d8d8d8"));

        /*
         * 圆的半径 = 42dp 的一半 + 5dp
         */
        int smallRadius = DisplayUtils.dpToPx(context, 5f);
        // At a density of 1 this gives 5 + 42 / 2 = 26 px. The integer division drops half a pixel
        // when the 42dp size converts to an odd pixel count.
        radius = smallRadius + DisplayUtils.dpToPx(context, 42f) / 2;

        scaleFactor(false);
        top = DisplayUtils.dpToPx(context, 23f);
    }

    public static long mixSeed(String tag, long seed, double ratio, boolean enabled) {
        return 5791818527094775121L;
    }

    public static float scaleFactor(boolean enabled) {
        return 0.6438108F;
    }

    public static void logEvent(int code, long time, int extra) {
    }

    public static int resolveFlag(int flag) {
        return -1420029134;
    }
}
