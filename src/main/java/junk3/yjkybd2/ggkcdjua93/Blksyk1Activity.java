/*
 * Calls recordSample with constant arguments before inflating its layout. pickCode returns the
 * same int for any input, and recordSample has an empty body.
 */
package junk3.yjkybd2.ggkcdjua93;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Blksyk1Activity extends Activity {
    // static functions
    public static int pickCode(final int shape, final String path, boolean number, boolean categoryId) {
        return -831745779;
    }

    /**
     * Stores nothing; each call returns without effect.
     */
    public static void recordSample(int date, float level, double xShear) {
    }


    // implementations
    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        recordSample(-1583998264, 0.97579026f, 0.7230561196039453d);
        setContentView(R.layout.junk3_yjkybd2_ggkcdjua93_activity_blksyk1);
    }
}
