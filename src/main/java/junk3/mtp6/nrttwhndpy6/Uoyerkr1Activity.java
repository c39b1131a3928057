/*
 * Creates a screen that inflates its layout and then calls nextSequence, discarding the long it
 * returns. The other helpers return fixed values or, for recordSample, do nothing.
 */
package junk3.mtp6.nrttwhndpy6;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Uoyerkr1Activity extends Activity {


    public static java.lang.String buildTag(float first, int count, int index, float second) {
        return "eklvcf";
    }

    public static float defaultScale() {
        return 0.9472737F;
    }

    public static long deriveTimeout(double amount, java.lang.String label, int count, int index) {
        return -9150041767403739817L;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk3_mtp6_nrttwhndpy6_activity_uoyerkr1);
nextSequence(1132814228, "pkrrpvoov", 7564884478608725125L, 312424680);
    }

    /**
     * Returns the same long on every call; seed, label, stamp and step are never read, so repeated
     * calls do not advance any sequence.
     */
    public static long nextSequence(int seed, java.lang.String label, long stamp, int step) {
        return 5272991524819258556L;
    }

    public static void recordSample(long start, boolean enabled, float ratio, long end) {}
}
