/*
 * Shows one layout screen. onCreate runs the base setup, sets the content view, then calls
 * weightOf with a literal label and factor and discards the float. rankOf, weightOf, pageSize and
 * countMatches never read their parameters; each returns its own fixed number, so callers get the
 * same value for any input.
 */
package junk1.udhlvc5.qanrwaichrgfnk92;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Ssavqa2Activity extends Activity {
    public static int rankOf(long id, String name, double score) {
        return 1857841198;
    }

    public static float weightOf(String label, double factor) {
        return 0.23692185F;
    }

    public static int pageSize(int count, boolean flag, double ratio) {
        return 1294731196;
    }

    public static int countMatches(double value, boolean flag, long limit, boolean strict) {
        return -1752695521;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk1_udhlvc5_qanrwaichrgfnk92_activity_ssavqa2);
        weightOf("wxud", 0.7743806445677421);
    }
}
