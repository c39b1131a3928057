/*
 * Screen that calls buildKey with a fixed long before setting its layout. buildKey and the other
 * four static helpers ignore their inputs and return constants, so no call depends on another.
 */
package junk4.utqp7.uqgucxdyhj14;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Lsnyylf6Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The key returned here is dropped, and the timestamp passed has no effect on the result.
        buildKey(225984876654319124L);

        setContentView(R.layout.junk4_utqp7_uqgucxdyhj14_activity_lsnyylf6);
    }

	public static String buildKey(long timestamp) {
        return "xxvdgexnm";
    }

    public static long readLimit() {
        return -6538914496213042087L;
    }

    public static float mixValues(long seed, long offset, double factor) {
        return 0.1338374F;
    }

    public static double scaleAmount(long count) {
        return 0.9359118736684293;
    }

    /**
     * Returns the same float for any step, including null or empty; no parsing takes place.
     */
    public static float parseRate(String step) {
        return 0.5434874F;
    }

}
