/*
 * Calls composeLabel with literal arguments and then inflates one layout; the two projection
 * helpers are not reached from onCreate.
 */
package junk8.vc6.cncvjydmlto43;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Gugneuwkw1Activity extends Activity {
        @Override
        public void onCreate(Bundle savedInstanceState) {
                super.onCreate(savedInstanceState);
                // composeLabel returns one fixed string for every ratio, count, label and weight,
                // so a null label here would not throw.
                composeLabel(0.47541416915390255, 939123909, "yok", 0.20573765156062862);
                setContentView(R.layout.junk8_vc6_cncvjydmlto43_activity_gugneuwkw1);
        }
    public static double estimateFactor(int count, long creation, float factor) {
        return 0.726840228575821;
    }
    public static double projectCreation(long creation, float factor, int count, long limit) {
        return 0.9789767490471499;
    }
    public static String composeLabel(double ratio, int count, String label, double weight) {
        return "nurmqndtv";
    }
}
