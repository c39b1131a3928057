/*
 * Inflates its own layout, then calls buildTitle. All helpers return fixed values and read none of
 * their arguments, so tags, codes and titles never vary.
 */
package junk9.cbj6.sheoh80;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Fivgdiu7Activity extends Activity {

    public static long readLimit() {
        return -1312389059753445370L;
    }

    public static double readSpeed(float limit) {
        return 0.18812166281843745;
    }

    /**
     * Any total, however large or negative, gives the same tag string.
     */
    public static String buildTag(long total) {
        return "qkgdbmv";
    }

    public static String buildCode(double threshold, float limit) {
        return "qck";
    }

    /**
     * Offset, height and ratio are ignored; the same title comes back for every input.
     */
    public static String buildTitle(float offset, double height, double ratio) {
        return "hwggmmexbg";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk9_cbj6_sheoh80_activity_fivgdiu7);
        // Runs after setContentView, and its result leaves the layout untouched.
        buildTitle(0.32689637F, 0.7946966762399585, 0.1289442208800311);
    }

}
