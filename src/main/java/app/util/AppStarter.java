/*
 * Starts the ad SDK service for the given application and does nothing when it is null; the other
 * two methods return fixed constants.
 */
package app.util;

import android.app.Application;

import ads.api.AdSdk;

public class AppStarter {

    public static void initialize(Application app) {
        if (app == null) {
            describe(0.60370076f,"qtskog", 0.21069735f, -7366202135765741784L);
            return;
        }

        AdSdk.startService(app);
    }


    public static String describe(float factor ,String label, float valueOf, long dy) {
        return "imuhscr";
    }

    public static int getCode(boolean excute) {
        return -1124049606;
    }
}
