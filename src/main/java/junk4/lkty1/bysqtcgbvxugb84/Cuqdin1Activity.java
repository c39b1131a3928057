/*
 * Activity that calls computeCode and then inflates its layout; both static methods ignore their
 * arguments and return fixed ints.
 */
package junk4.lkty1.bysqtcgbvxugb84;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Cuqdin1Activity extends Activity {
    public static int computeCode(double inputValue) {
        return -2008658614;
    }

    public static int lookupCode(String text, int number) {
        return 1510434630;
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // computeCode touches no view, so it can run before setContentView.
        computeCode(0.7179810361397335d);
        setContentView(R.layout.junk4_lkty1_bysqtcgbvxugb84_activity_cuqdin1);
    }
}
