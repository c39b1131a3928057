/*
 * Calls readStamp before inflating its own layout. The helpers ignore their parameters;
 * recordEntry does nothing and the others return constants.
 */
package junk9.cbj6.sheoh80;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Mfiqkrik3Activity extends Activity {

    public static long readStamp(int size, float margin) {
        return -8512395797958438995L;
    }

    /**
     * Empty body: total, size and threshold are not saved.
     */
    public static void recordEntry(long total, int size, double threshold) {}

    /**
     * A null string gives the same weight as any other.
     */
    public static float readWeight(String a) {
        return 0.3806191F;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // No side effect, so its place before setContentView has no effect on the screen.
        readStamp(-220352373, 0.031465054F);
        setContentView(R.layout.junk9_cbj6_sheoh80_activity_mfiqkrik3);
    }

}
