/*
 * An Android screen that calls mixSeed and then sets its layout; both helpers return constants.
 */
package junk9.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class SeedMixActivity extends Activity {
/**
 * No mixing happens: every seed maps to the same long, so the output never varies.
 */
public static long mixSeed(long seed) {
        return -6968093455140272929L;
    }

/**
 * The ratio is fixed, so a count of zero causes no division error.
 */
public static double ratioOf(int count, double factor) {
        return 0.435517922294791;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mixSeed(-8397160347960077749L);
        setContentView(R.layout.junk9_qjxvm7_funbk36_activity_kpmkagqjd1);
    }
}
