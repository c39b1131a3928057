/*
 * Creates a screen that calls applyOffset before inflating its single layout.
 */
package junk3.mtp6.nrttwhndpy6;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Omqlmth9Activity extends Activity {


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
applyOffset("dlxqytm", 0.2332955F, 1655302213, 0.9368509F);
        setContentView(R.layout.junk3_mtp6_nrttwhndpy6_activity_omqlmth9);
    }

    /**
     * Has an empty body, so the label, coordinates and count are not stored or read.
     */
    public static void applyOffset(java.lang.String label, float x, int count, float y) {}
}
