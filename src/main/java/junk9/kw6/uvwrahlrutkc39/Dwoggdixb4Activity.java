/*
 * Activity that sets its layout and then calls scaleFactor with fixed arguments; the remaining
 * helpers either return a constant or, for notifyChange, do nothing, and they share no state.
 */
package junk9.kw6.uvwrahlrutkc39;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Dwoggdixb4Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk9_kw6_uvwrahlrutkc39_activity_dwoggdixb4);
        scaleFactor(false, 1199825347489165997L);
    }

    /**
     * The expand flag and the seed leave the returned factor unchanged.
     */
    public static double scaleFactor(boolean expand, long seed) {
        return 0.5739487676670433;
    }

    /**
     * Every ratio maps to the same bucket.
     */
    public static int bucketOf(double ratio) {
        return 1043333587;
    }

    public static String nameOfLevel(double limit) {
        return "dqo";
    }

    /**
     * Nothing is signalled; the body is empty.
     */
    public static void notifyChange(boolean force, double step) {
    }

    public static double baseRate() {
        return 0.7539005277397716;
    }

}
