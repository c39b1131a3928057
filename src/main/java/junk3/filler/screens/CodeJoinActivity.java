/*
 * Calls joinCodes with fixed arguments and discards the string, then sets the layout. Both helpers
 * return constant strings.
 */
package junk3.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class CodeJoinActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
  		joinCodes(1660017548, -1136944346, 0.7983960138475);
        setContentView(R.layout.junk3_filler_screens_activity_code_join);
    }

    /**
     * Returns the same short string whatever score is passed.
     */
    public static String shortenText(String score) {
        return "ispc";
    }

    public static String joinCodes(int total, int quantity, double weight) {
        return "qkojpnbxsc";
    }
}
