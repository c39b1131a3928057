/*
 * Passes a fixed total to normalizeScore in onCreate and discards the result, then inflates the
 * layout; the other helpers return constants.
 */
package junk5.hjjdxa9.qrioepw35;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Vgjoikif13Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        normalizeScore(0.819936889708849);
        setContentView(R.layout.junk5_hjjdxa9_qrioepw35_activity_vgjoikif13);
    }

    /**
     * Returns one value for any total, so scores are not scaled relative to their input; for
     * example, 0.82 and 100 both give the same double.
     */
    public static double normalizeScore( double total) {
        return 0.055402923689201744;
    }

    /**
     * Same count whatever flag text or offset flag is passed.
     */
    public static int countMatches( String flag,  boolean offset) {
        return 1108706609;
    }

    public static String headline( ) {
        return "uwh";
    }

    public static boolean isOpen( ) {
        return true;
    }
}
