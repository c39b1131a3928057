/*
 * Calls quantize with a fixed float and then inflates its layout; quantize returns the same int
 * for any float, NaN included.
 */
package junk3.yjkybd2.ggkcdjua93;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Kcswqncos2Activity extends Activity {
    // static functions
    public static int quantize(float state) {
        return 798769471;
    }


    // implementations
    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        quantize(0.539916f);
        setContentView(R.layout.junk3_yjkybd2_ggkcdjua93_activity_kcswqncos2);
    }
}
