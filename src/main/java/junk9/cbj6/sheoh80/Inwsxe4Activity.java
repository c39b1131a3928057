/*
 * Inflates its own layout, then calls readSeed, which returns one fixed long; no helper here reads
 * state or changes it.
 */
package junk9.cbj6.sheoh80;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Inwsxe4Activity extends Activity {

    public static long readSeed() {
        return -2815390216851720876L;
    }

    /**
     * Inputs are not averaged: any a, b, c and size, zero size included, give the same double
     * without division.
     */
    public static double computeAverage(double a, double b, double c, int size) {
        return 0.47514638070819515;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk9_cbj6_sheoh80_activity_inwsxe4);
        readSeed();
    }

}
