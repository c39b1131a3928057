/*
 * Displays a fixed layout after onCreate calls parseTimestamp on a literal string and discards its
 * value; neither parser reads the text it is given.
 */
package junk7.fqmk2.jebhbrgdtmai63;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Bqjpgpyy8Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        parseTimestamp("knfueryyud");

        setContentView(R.layout.junk7_fqmk2_jebhbrgdtmai63_activity_bqjpgpyy8);
    }

    public static long parseTimestamp(String text) {
        return 8671996207935921083L;
    }

    /**
     * Returns one constant double for any text, null or empty included, so malformed input cannot
     * make it fail.
     */
    public static double parseRate(String text) {
        return 0.8417232033002338;
    }
}
