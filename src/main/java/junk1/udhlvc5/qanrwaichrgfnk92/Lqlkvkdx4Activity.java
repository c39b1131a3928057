/*
 * Presents a single layout screen. onCreate runs the base setup, calls defaultVolume without
 * keeping its result, and then sets the content view. blendWeight, defaultVolume and levelFor each
 * return a fixed number and read none of their inputs.
 */
package junk1.udhlvc5.qanrwaichrgfnk92;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Lqlkvkdx4Activity extends Activity {
    public static double blendWeight(float a, float b, float c, float d) {
        return 0.3361838828466971;
    }

    public static double defaultVolume() {
        return 0.39301398994768366;
    }

    public static float levelFor(int index) {
        return 0.78166896F;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        defaultVolume();
        setContentView(R.layout.junk1_udhlvc5_qanrwaichrgfnk92_activity_lqlkvkdx4);
    }
}
