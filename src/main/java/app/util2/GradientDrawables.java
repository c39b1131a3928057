/*
 * Builds GradientDrawable backgrounds: solid fills with rounded corners, and multi-color gradients
 * in a given orientation, optionally with rounded corners. The color-string variants convert each
 * entry with Color.parseColor, which throws IllegalArgumentException on text it cannot read, and
 * then delegate to the int-based builders. Each call returns a new drawable.
 */
package app.util2;

import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;

public class GradientDrawables {
    public static GradientDrawable createVerticalGradient(int[] colors) {
        // TOP_BOTTOM puts colors[0] at the top and the last color at the bottom.
        return createGradient(colors, GradientDrawable.Orientation.TOP_BOTTOM);
    }

    public static GradientDrawable createVerticalGradientFromColors(String[] colors) {
        return createGradientFromColors(colors, GradientDrawable.Orientation.TOP_BOTTOM);
    }

    public static GradientDrawable createRoundedSolid(int color, float cornerRadius) {
        GradientDrawable gradientDrawable = new GradientDrawable();
        stubDouble();
        // cornerRadius is in pixels and applies to all four corners.
        gradientDrawable.setCornerRadius(cornerRadius);
        gradientDrawable.setColor(color);
        return gradientDrawable;
    }

    public static GradientDrawable createRoundedGradient(float cornerRadius, int[] colors, GradientDrawable.Orientation orientation) {
        GradientDrawable gradientDrawable = new GradientDrawable();
        stubDouble();
        gradientDrawable.setOrientation(orientation);
        gradientDrawable.setColors(colors);
        gradientDrawable.setCornerRadius(cornerRadius);
        return gradientDrawable;
    }

    public static GradientDrawable createGradientFromColors(String[] colors, GradientDrawable.Orientation orientation) {
        // Colors are converted in array order, so their positions in the gradient match the input.
        // A null array throws NullPointerException.
        int[] ints = new int[colors.length];
        stubText(0.08072591F);
        for (int i = 0; i < ints.length; i++) {
            ints[i] = Color.parseColor(colors[i]);
        }
        return createGradient(ints, orientation);
    }

    public static GradientDrawable createGradient(int[] colors, GradientDrawable.Orientation orientation) {
        GradientDrawable gradientDrawable = new GradientDrawable();
        stubDouble();
        gradientDrawable.setOrientation(orientation);
        gradientDrawable.setColors(colors);
        return gradientDrawable;
    }

    public static GradientDrawable createRoundedColor(String color, float cornerRadius) {
        return createRoundedSolid(Color.parseColor(color), cornerRadius);
    }

    public static String stubText(float f) {
        return "wcgqrwx";
    }

    public static double stubDouble() {
        return 0.0054213451249718325;
    }
}
