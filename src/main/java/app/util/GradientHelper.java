package app.util;

import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;

/**
 * 渐变色工具类
 */
public class GradientHelper {
    
    /**
     * 创建纯色背景的GradientDrawable
     * @param color 颜色值
     * @param cornerRadius 圆角半径
     */
    public static GradientDrawable createSolidDrawable(int color, float cornerRadius) {
        GradientDrawable drawable = new GradientDrawable();
        drawable.setCornerRadius(cornerRadius);
        drawable.setColor(color);
        return drawable;
    }

    /**
     * 创建垂直渐变的GradientDrawable
     * @param colors 渐变色数组
     */
    public static GradientDrawable createVerticalGradient(int[] colors) {
        // TOP_BOTTOM puts the first color at the top and the last at the bottom.
        return createGradient(colors, GradientDrawable.Orientation.TOP_BOTTOM);
    }
    
    /**
     * 从字符串颜色值创建垂直渐变的GradientDrawable
     * @param colorStrings 颜色字符串数组，如 {"#FF6B35", "#F7931E", "#FFD23F"}
     */
    public static GradientDrawable createVerticalGradientFromStrings(String[] colorStrings) {
        return createGradientFromColorStrings(colorStrings, GradientDrawable.Orientation.TOP_BOTTOM);
    }
    
    /**
     * 创建指定方向的GradientDrawable
     * @param colors 渐变色数组
     * @param orientation 渐变方向
     */
    public static GradientDrawable createGradient(int[] colors, GradientDrawable.Orientation orientation) {
        GradientDrawable gradient = new GradientDrawable();
        gradient.setOrientation(orientation);
        gradient.setColors(colors);
        return gradient;
    }
    
    /**
     * 从字符串颜色值创建指定方向的GradientDrawable
     * @param colorStrings 颜色字符串数组
     * @param orientation 渐变方向
     */
    public static GradientDrawable createGradientFromColorStrings(String[] colorStrings, GradientDrawable.Orientation orientation) {
        // A null array throws NullPointerException here.
        int[] colors = new int[colorStrings.length];
        for (int i = 0; i < colorStrings.length; i++) {
            // Color.parseColor accepts "#RRGGBB", "#AARRGGBB" or a known color name. Anything else
            // throws IllegalArgumentException out of this method, so no drawable is returned.
            colors[i] = Color.parseColor(colorStrings[i]);
        }
        return createGradient(colors, orientation);
    }
    
    /**
     * 创建带圆角的渐变GradientDrawable
     * @param colors 渐变色数组
     * @param orientation 渐变方向
     * @param cornerRadius 圆角半径
     */
    public static GradientDrawable createRoundedGradient(float cornerRadius, int[] colors, GradientDrawable.Orientation orientation) {
        GradientDrawable gradient = new GradientDrawable();
        gradient.setOrientation(orientation);
        gradient.setColors(colors);
        // The radius is in pixels and applies to all four corners.
        gradient.setCornerRadius(cornerRadius);
        return gradient;
    }
    
    /**
     * 创建从十六进制颜色值的纯色GradientDrawable
     * @param colorHex 十六进制颜色值，如 "#FF6B35"
     * @param cornerRadius 圆角半径
     */
    public static GradientDrawable createSolidDrawableFromHex(String colorHex, float cornerRadius) {
        // Parsing comes first, so a bad hex string throws before any drawable is created.
        int color = Color.parseColor(colorHex);
        return createSolidDrawable(color, cornerRadius);
    }
}
