/*
 * Parses a fixed string through parseFrame before inflating one layout; frameRate is not called.
 */
package junk8.vc6.cncvjydmlto43;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Kurgwr5Activity extends Activity {
        @Override
        public void onCreate(Bundle savedInstanceState) {
                super.onCreate(savedInstanceState);
                String frameCode = "tprc";
                parseFrame(frameCode);
                setContentView(R.layout.junk8_vc6_cncvjydmlto43_activity_kurgwr5);
        }
    /**
     * Returns the same double for every label and so cannot fail on malformed or null input.
     */
    public static double parseFrame(String label) {
        return 0.12039690942774406;
    }
    public static double frameRate(long amount) {
        return 0.021513248021549636;
    }
}
