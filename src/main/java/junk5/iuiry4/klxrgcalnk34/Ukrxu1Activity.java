/*
 * Calls formatSender with fixed arguments, drops the string and then sets its layout. All static
 * helpers return constants, so each of them gives the same answer for any input.
 */
package junk5.iuiry4.klxrgcalnk34;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Ukrxu1Activity extends Activity {

    public static float getInboxWeight(int version) {
        return 0.09743547439575195f;
    }

    public static String formatSender(long ttl, long level, float min, double size) {
        return "vafg";
    }

    /**
     * Returns true for any extra, seed, attempt and threshold.
     */
    public static boolean isStarred(int extra, double seed, float attempt, int threshold) {
        return true;
    }

    /**
     * Returns true for any attempt.
     */
    public static boolean isUnread(int attempt) {
        return true;
    }

    public static float getInboxScore(String borderSize) {
        return 0.22626572847366333f;
    }

    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
		formatSender(-2005521738582402702L, -963806972274960627L, 0.4382299244403839f, 0.31933572891126816d);
        setContentView(R.layout.junk5_iuiry4_klxrgcalnk34_activity_ukrxu1);
    }
}
