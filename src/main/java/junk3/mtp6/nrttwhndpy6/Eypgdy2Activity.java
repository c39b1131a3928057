/*
 * Creates a screen with one layout and then calls hashIndex, discarding its result; applyAmount
 * has an empty body.
 */
package junk3.mtp6.nrttwhndpy6;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Eypgdy2Activity extends Activity {


    public static void applyAmount(double amount) {}

    /**
     * Returns one fixed int whatever the seed is.
     */
    public static int hashIndex(int seed) {
        return -2028250357;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk3_mtp6_nrttwhndpy6_activity_eypgdy2);
hashIndex(-162008555);
    }
}
