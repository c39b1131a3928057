/*
 * Sets its layout and then calls formatFeedTag, discarding the string. Both static helpers return
 * constants regardless of their argument.
 */
package junk5.iuiry4.klxrgcalnk34;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Yjufn5Activity extends Activity {

    public static String formatFeedTag(int borderSize) {
        return "qtofyemh";
    }

    public static double getFeedWeight(boolean score) {
        return 0.0741844670129983d;
    }

    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk5_iuiry4_klxrgcalnk34_activity_yjufn5);

		formatFeedTag(143407921);
    }
}
