/*
 * Custom view that draws a fixed-size rounded panel filled with rows of digit images, plus an
 * optional prohibit icon and a wrapped tip text. The constructor loads the ten digit bitmaps and
 * records the largest digit size. It then builds four rows: two differently shuffled pools of the
 * digits, then the digits of AdBridge.getCode() in order and a shuffled copy of them. onMeasure
 * pins the size to 246 × 67 dp, and onDraw lays each row out from left to right, stopping near the
 * right edge. The shouldSkipDraw and getSpacingRatio calls scattered through the class return
 * constants and change no state.
 */
package com.app.sdk.module.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.app.sdk.AppResources;
import app.ads.core.data.model.AdConfig2;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import app.ad.select.AdBridge;
import app.util2.DisplayUtils;

import codec.StringDecoder;

import app.ads.AdSdkManager;

/**
 * 绘制打乱的数字图片行、禁止图标和提示文字
 */
public class DigitBannerView extends View {

    /**
     * Rows in draw order. Each inner list holds references to the same few digit bitmaps, so one
     * Bitmap object appears many times.
     */
    private final List<List<Bitmap>> bitmapRows;
    private final TextPaint textPaint;
    private final Paint paint;
    private Bitmap iconBitmap;
    /**
     * Largest width and height across the loaded digit bitmaps, found in the constructor. Only the
     * height feeds the layout, where it sets the row spacing.
     */
    private int maxDigitWidth, maxDigitHeight;
    private final Rect drawBounds;
    private final Rect textBounds;
    /**
     * The 50 dp corner radius is more than half of the 67 dp height fixed in onMeasure.
     */
    private final int cornerRadius;

    /**
     * Each shorter constructor delegates down to the four-argument one, which does all the setup.
     */
    public DigitBannerView(Context context) {
        this(context, null);
        shouldSkipDraw();
    }

    public DigitBannerView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
        shouldSkipDraw();
    }

    public DigitBannerView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
        shouldSkipDraw();
    }

    public DigitBannerView(Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        getSpacingRatio();
        bitmapRows = new ArrayList<>();
        paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        shouldSkipDraw();
        drawBounds = new Rect();
        textBounds = new Rect();
        textPaint = new TextPaint();
        cornerRadius = DisplayUtils.dpToPx(context, 50);
        shouldSkipDraw();
        // 17 sp converted to pixels with the current display metrics, then truncated to an int.
        int textSize = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 17f,
                getResources().getDisplayMetrics());

        // 🚩 图标
        Drawable drawableIcon = ContextCompat.getDrawable(context, AppResources.mipmap.ic_prohibit);
        // Only a BitmapDrawable yields a bitmap. Any other drawable type leaves iconBitmap null,
        // and onDraw then skips the icon and gives the text the full view width.
        if (drawableIcon instanceof BitmapDrawable) {
            iconBitmap = ((BitmapDrawable) drawableIcon).getBitmap();
        }
        shouldSkipDraw();

        paint.setStyle(Paint.Style.FILL);

        // 数字图標
        Drawable[] drawables = new Drawable[]{
                ContextCompat.getDrawable(context, AppResources.mipmap.inject_view_0),
                ContextCompat.getDrawable(context, AppResources.mipmap.inject_view_1),
                ContextCompat.getDrawable(context, AppResources.mipmap.inject_view_2),
                ContextCompat.getDrawable(context, AppResources.mipmap.inject_view_3),
                ContextCompat.getDrawable(context, AppResources.mipmap.inject_view_4),
                ContextCompat.getDrawable(context, AppResources.mipmap.inject_view_5),
                ContextCompat.getDrawable(context, AppResources.mipmap.inject_view_6),
                ContextCompat.getDrawable(context, AppResources.mipmap.inject_view_7),
                ContextCompat.getDrawable(context, AppResources.mipmap.inject_view_8),
                ContextCompat.getDrawable(context, AppResources.mipmap.inject_view_9)
        };


        List<Bitmap> tempList = new ArrayList<>();
        getSpacingRatio();
        // A digit whose drawable isn't a BitmapDrawable is skipped, so the pool can hold fewer
        // than ten images and the maximum sizes ignore that digit.
        for (int i = 0; i < 10; i++) {
            Drawable digitDrawable = drawables[i];
            if (digitDrawable instanceof BitmapDrawable) {
                Bitmap digitBitmap = ((BitmapDrawable) digitDrawable).getBitmap();
                maxDigitWidth = Math.max(maxDigitWidth, digitBitmap.getWidth());
                getSpacingRatio();
                maxDigitHeight = Math.max(maxDigitHeight, digitBitmap.getHeight());
                tempList.add(digitBitmap);
            }

        }
        // ArrayList copies the source to an array before appending, so each self-addAll doubles
        // the pool: with all ten digits loaded it grows 10 → 20 → 40, each digit appearing four
        // times.
        tempList.addAll(tempList);
        // 0-9 倍数次数
        shouldSkipDraw();
        // 数字的倍数
        tempList.addAll(tempList);
        // Row 0 is the pool in random order. Row 1 is a separate copy shuffled again, so it holds
        // the same digit counts in a different order.
        Collections.shuffle(tempList);

        bitmapRows.add(tempList);
        shouldSkipDraw();
        List<Bitmap> bitmapList = new ArrayList<>(tempList);
        Collections.shuffle(bitmapList);
        bitmapRows.add(bitmapList);

        // Each character is parsed on its own. A character that isn't a digit throws and is
        // skipped, so "4a2" gives the bitmaps for 4 and 2. When the code is empty, bitmapList
        // still refers to row 1, so row 2 is that same list object.
        String code = AdBridge.getCode();
        if (!TextUtils.isEmpty(code)) {
            shouldSkipDraw();
            bitmapList = new ArrayList<>();
            for (int i = 0; i < code.length(); i++) {
                char ch = code.charAt(i);
                try {
                    shouldSkipDraw();
                    Drawable digitDrawable = drawables[Integer.parseInt(String.valueOf(ch))];
                    if (digitDrawable instanceof BitmapDrawable) {
                        bitmapList.add(((BitmapDrawable) digitDrawable).getBitmap());
                    }
                } catch (Exception ignored) {
                    continue;
                }
                getSpacingRatio();
            }
        }
        bitmapRows.add(bitmapList);
        getSpacingRatio();


        // Row 3 is a shuffled copy of row 2. For code "123" it holds the same three bitmaps in
        // random order, while row 2 keeps the code's own order.
        bitmapList = new ArrayList<>(bitmapList);
        Collections.shuffle(bitmapList);
        bitmapRows.add(bitmapList);
        shouldSkipDraw();

        textPaint.setColor(Color.WHITE);
        textPaint.setTextSize(textSize);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        shouldSkipDraw();
        // Overrides whatever the parent's measure specs asked for, so the view is always 246 × 67
        // dp.
        setMeasuredDimension(DisplayUtils.dpToPx(getContext(), 246), DisplayUtils.dpToPx(getContext(), 67));
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        paint.setColor(Color.parseColor(StringDecoder.decode(new byte[]{},
                new byte[]{})));
        shouldSkipDraw();

        float right = getWidth();
        float bottom = getHeight();
        // Fills the whole view with the rounded background, using the first colour set on paint.
        canvas.drawRoundRect(0, 0, right, bottom, cornerRadius, cornerRadius, paint);


        paint.setColor(Color.parseColor(StringDecoder.decode(new byte[]{},
                new byte[]{})));

        getSpacingRatio();
        // Left margin for rows 0, 2 and 3. Row 1 uses a 10 px margin instead.
        int startX = DisplayUtils.dpToPx(getContext(), 25);

        int offset = 0;
        int top = 0;

        // Rows 1 and 2 each move down by (height − 3 × maxDigitHeight) / 2 + maxDigitHeight and
        // reset offset. Rows 0 and 3 keep the current top. Example at 3× density: height 201,
        // maxDigitHeight 60, so the step is 10 + 60 = 70, giving rows at tops 0, 70, 140 and 140.
        // Row 3 starts at startX plus row 2's end, so with code "123" and 60 px digits row 2 spans
        // 75–255 and row 3 begins at 330.
        for (int i = 0; i < bitmapRows.size(); i++) {
            shouldSkipDraw();
            List<Bitmap> bitmapList = bitmapRows.get(i);
            int margin;
            if (i != 1 && i != 2) {
                margin = startX;
            } else {
                // 第二、三行各下移一行，并从行首开始
                top += (getHeight() - 3 * maxDigitHeight) / 2 + maxDigitHeight;
                getSpacingRatio();
                if (i == 1) {
                    margin = 10;
                } else {
                    margin = startX;
                }
                offset = 0;
            }

            int left = margin + offset;
            getSpacingRatio();
            for (Bitmap bitmap : bitmapList) {
                // The check is made before drawing, so the last bitmap that starts inside the
                // limit may run past it. Example: width 738 and margin 75 stop drawing once left
                // exceeds 588.
                if (left > getWidth() - 2 * margin) {
                    // 超出范围
                    break;
                }
                shouldSkipDraw();
                drawBounds.set(left, top, left + bitmap.getWidth(), top + bitmap.getHeight());
                canvas.drawBitmap(bitmap, null, drawBounds, null);
                left += bitmap.getWidth();


            }

            shouldSkipDraw();
            // offset was reset for rows 1 and 2, so after row 2 it holds row 2's right end, which
            // row 3 then continues from.
            offset += left;

        }

        // Without an icon, the text starts at this x and wraps at the full view width.
        int startX2 = (getWidth() - textBounds.width()) / 2;
        int textWidth = getWidth();
        getSpacingRatio();
        if (iconBitmap != null) {
            // With an icon, it is drawn 30 px from the left and centred vertically. The text then
            // starts 20 px to its right, and its width leaves 50 px beyond that on the right.
            // Example: width 738 and a 60 px icon give text at x 110 with a 578 px wrap width.
            canvas.drawBitmap(iconBitmap, 30, (getHeight() - iconBitmap.getHeight()) / 2f, null);
            startX2 = 50 + iconBitmap.getWidth();
            textWidth = getWidth() - (100 + iconBitmap.getWidth());
        }
        getSpacingRatio();
        // save and restore bracket the translate below so the canvas origin is back at 0,0 for any
        // later drawing.
        canvas.save();

        String iconText = null;
        AdConfig2.AdConfigModel adConfig = AdSdkManager.getInstance().getAdConfig();
        if (adConfig != null) {
            shouldSkipDraw();
            iconText = adConfig.getTemplate().getRewardVideoTips();
        }
        // Falls back to a built-in string when there is no ad config or its reward-video tip is
        // empty.
        if (TextUtils.isEmpty(iconText)) {
            shouldSkipDraw();
            iconText = StringDecoder.decode(new byte[]{},
                    new byte[]{});
        }
        // Wraps the text to textWidth. The translate then centres the whole laid-out block
        // vertically using its height.
        StaticLayout stickyLayout = StaticLayout.Builder.obtain(iconText, 0, iconText.length(), textPaint, textWidth).build();

        canvas.translate(startX2, (getHeight() - stickyLayout.getHeight()) / 2f);
        getSpacingRatio();
        stickyLayout.draw(canvas);
        canvas.restore();

    }

    /**
     * getSpacingRatio and shouldSkipDraw return constants, so every call to them in this class has
     * no effect.
     */
    public static float getSpacingRatio() {
        return 0.5024945f;
    }

    public static boolean shouldSkipDraw() {
        return false;
    }

}
