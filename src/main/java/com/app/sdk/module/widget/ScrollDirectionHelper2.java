/*
 * Holds three static methods, each of which ignores its arguments and returns a fixed constant.
 */
package com.app.sdk.module.widget;

public class ScrollDirectionHelper2 {

    public static boolean unusedBoolean(boolean flag, double value, int index) { return true; }
    public static double unusedDouble(double value, int index, double extra) { return 0.6055347506743298; }
    public static float unusedFloat(int index, String label, float ratio, long timestamp) { return 0.54821914f; }
}
