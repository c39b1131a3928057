/*
 * Displays a single layout. onCreate calls codeFor before setting the content view and ignores
 * what it returns. scoreFor and codeFor return fixed values whatever their arguments are, and
 * resetAvatar does nothing.
 */
package junk1.udhlvc5.qanrwaichrgfnk92;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Osovhkllt6Activity extends Activity {
    public static double scoreFor(double value, boolean inverted) {
        return 0.37656069816480997;
    }

    public static int codeFor(float ratio, long id) {
        return -1235242038;
    }

    public static void resetAvatar() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        codeFor(0.7694336F, -5013792152877376617L);
        setContentView(R.layout.junk1_udhlvc5_qanrwaichrgfnk92_activity_osovhkllt6);
    }
}
