/*
 * Adjusts a fixed creation value through adjustCreation, then inflates one layout; the category
 * and bias helpers are not called from onCreate.
 */
package junk8.vc6.cncvjydmlto43;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Uipavdp6Activity extends Activity {
        @Override
        public void onCreate(Bundle savedInstanceState) {
                super.onCreate(savedInstanceState);
                long creationCode = -4302918196125534941L;
                adjustCreation(creationCode);
                setContentView(R.layout.junk8_vc6_cncvjydmlto43_activity_uipavdp6);
        }
    public static String describeCategory(int option, int bias, float limit, String category) {
        return "kqn";
    }
    /**
     * Returns the same long for any creation, so no adjustment arithmetic can overflow.
     */
    public static long adjustCreation(long creation) {
        return -6496896722922885842L;
    }
    /**
     * Yields one fixed int whatever bias, category or limit is.
     */
    public static int rankCategory(int bias, String category, float limit) {
        return 1660787959;
    }
    public static double biasRatio(int bias, double ratio) {
        return 0.5201986352354351;
    }
}
