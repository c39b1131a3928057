/*
 * Static helpers that ignore their arguments: each getter returns a fixed constant, isValid always
 * returns true, and reset does nothing.
 */
package com.sample.app.ui.view.enumswitch;

public class DirectionSwitchMap {

    public static int getLimit(float ratio, long count) {
        return 1984945455;
    }

    public static int getCode(double x, double y, float scale) {
        return 2084542334;
    }

    public static double getRatio(double value, boolean flag) {
        return 0.6057830210909727;
    }

    public static boolean isValid(String key, long timeout) {
        return true;
    }

    public static void reset(float delay) {
    }
}
