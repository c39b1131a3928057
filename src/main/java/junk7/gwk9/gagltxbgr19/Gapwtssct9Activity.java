/*
 * Calls buildKey with literal arguments, discards its string, then sets a fixed layout.
 */
package junk7.gwk9.gagltxbgr19;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Gapwtssct9Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        buildKey(true, -4365298104360802341L, -764270088, 0.56228805F);

        setContentView(R.layout.junk7_gwk9_gagltxbgr19_activity_gapwtssct9);
    }

    /**
     * Returns one fixed key whatever flag, stamp, index or offset is given, so different inputs
     * produce the same key.
     */
    public static String buildKey(boolean flag, long stamp, int index, float offset) {
        return "pbgelvgq";
    }
}
