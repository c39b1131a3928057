/*
 * Screen that only sets its layout on creation. Its three static helpers return constants, read
 * none of their parameters and share no state.
 */
package junk4.utqp7.uqgucxdyhj14;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Tvgocb5Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk4_utqp7_uqgucxdyhj14_activity_tvgocb5);
    }

	public static String makeSuffix(int count, float bias) {
        return "gah";
    }

    /**
     * Returns the same double for any path, max, length and start, a null path included.
     */
    public static double sumWeights(String path, float max, long length, long start) {
        return 0.025699043709488723;
    }

    public static float readFactor() {
        return 0.15536535F;
    }

}
