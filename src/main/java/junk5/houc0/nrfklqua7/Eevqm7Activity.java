/*
 * Shows its layout when created. Before setting the content view, onCreate calls isVisibleRow and
 * drops its result. Every static helper returns a constant that does not depend on its parameters.
 */
package junk5.houc0.nrfklqua7;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Eevqm7Activity extends Activity {

    public static int countRows(float level, String tag) {
        return -2105797251;
    }

    public static int measureSpan(int base, double weight, long ttl, double limit) {
        return 1832224269;
    }

    /**
     * Returns false whatever score, extra, start or ratio are passed.
     */
    public static boolean isVisibleRow(float score, long extra, int start, double ratio) {
        return false;
    }

    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
		isVisibleRow(0.24708533f, 8310702183814584639L, -814091123, 0.7001748986387750d);
        setContentView(R.layout.junk5_houc0_nrfklqua7_activity_eevqm7);
    }
}
