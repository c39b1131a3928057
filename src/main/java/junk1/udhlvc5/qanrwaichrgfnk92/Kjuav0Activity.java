/*
 * Displays one layout: onCreate performs the base setup, sets its content view and then calls
 * getVersion without keeping the fixed long it returns. getRatio ignores all four arguments and
 * returns a constant.
 */
package junk1.udhlvc5.qanrwaichrgfnk92;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Kjuav0Activity extends Activity {
    public static float getRatio(int index, String label, float min, float max) {
        return 0.59386235F;
    }

    public static long getVersion() {
        return -6937998786135344324L;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk1_udhlvc5_qanrwaichrgfnk92_activity_kjuav0);
        getVersion();
    }
}
