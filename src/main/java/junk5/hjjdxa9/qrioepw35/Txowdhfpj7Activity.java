/*
 * On creation, calls parseAmount on a fixed string and discards the double, then inflates the
 * layout; each of the four static helpers returns a constant double.
 */
package junk5.hjjdxa9.qrioepw35;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Txowdhfpj7Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        parseAmount("jdpsl");
        setContentView(R.layout.junk5_hjjdxa9_qrioepw35_activity_txowdhfpj7);
    }

    public static double ratioOf( double seed,  String data) {
        return 0.25791805510036336;
    }

    /**
     * Cost is fixed; total, value, attempts and baseline do not enter it.
     */
    public static double weighCost( double total,  String value,  boolean attempts,  int baseline) {
        return 0.4607914260042242;
    }

    /**
     * Parses nothing: the string is never read, so any text, whether empty or null, yields the
     * same amount.
     */
    public static double parseAmount( String data) {
        return 0.32374427317956;
    }

    public static double timeFactor( long total) {
        return 0.7869089404269193;
    }
}
