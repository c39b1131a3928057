/*
 * Inflates its layout on creation after calling a query helper whose string is dropped; all four
 * static helpers return fixed literals, ignore their arguments and share no state.
 */
package junk5.beliyu4.teppaiv10;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

/** Activity for pbfqbmjb8. */
public class Pbfqbmjb8Activity extends Activity {

    /** Called when the activity is first created. */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
                getQuery(0.8474507F);
        setContentView(R.layout.junk5_beliyu4_teppaiv10_activity_pbfqbmjb8);
    }

        public static String getQuery(float factor) {
        return "kfmdmvp";
    }

    public static String getSortKey(boolean ready) {
        return "vti";
    }

    public static int countMatches(boolean strict, long count, String name, double weight) {
        return -1935848759;
    }

    /**
     * Returns -6860936751455773342L for any inputs; nothing is searched, so a null size is
     * accepted.
     */
    public static long findIndex(float timeout, String size, float ratio, float weight) {
        return -6860936751455773342L;
    }
}
