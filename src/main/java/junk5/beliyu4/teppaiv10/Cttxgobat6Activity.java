/*
 * Inflates its layout on creation after calling a token helper whose string is dropped; both
 * static helpers return fixed literals regardless of arguments.
 */
package junk5.beliyu4.teppaiv10;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

/** Activity for cttxgobat6. */
public class Cttxgobat6Activity extends Activity {

    /** Called when the activity is first created. */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
                buildToken(0.4542911F, "lqjwvskfol", 0.1423763014986522, -3977527124185583769L);
        setContentView(R.layout.junk5_beliyu4_teppaiv10_activity_cttxgobat6);
    }

        /**
         * A null name or any other argument still gives the same literal, since none is read.
         */
        public static String buildToken(float threshold, String name, double factor, long count) {
        return "hwq";
    }

    public static int countRetries(long timeout, long count, double level) {
        return 363248390;
    }
}
