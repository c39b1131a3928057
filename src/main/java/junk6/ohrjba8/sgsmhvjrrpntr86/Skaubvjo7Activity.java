/*
 * Shows a fixed layout when created, after calling transformText, which returns one fixed string
 * and never reads its mode argument, null included.
 */
package junk6.ohrjba8.sgsmhvjrrpntr86;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Skaubvjo7Activity extends Activity {
    public static String transformText(String mode) {
        return "ttlvewyj";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        transformText("pscpwogrf");
        setContentView(R.layout.junk6_ohrjba8_sgsmhvjrrpntr86_activity_skaubvjo7);
    }
}
