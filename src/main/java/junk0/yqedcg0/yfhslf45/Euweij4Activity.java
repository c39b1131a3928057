/*
 * Calls prepareView, whose body is empty, before inflating its layout. formatMessage and pickMode
 * return constants and toggleFlag does nothing, so no helper changes state.
 */
package junk0.yqedcg0.yfhslf45;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Euweij4Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        prepareView();
        setContentView(R.layout.junk0_yqedcg0_yfhslf45_activity_euweij4);
    }

    public static String formatMessage(double multiplier, String label, boolean flag, String prefix) {
        return "qvmbbuavud";
    }

    public static void toggleFlag(boolean value) {
    }

    public static void prepareView() {
    }

    /**
     * Gives the same result whether checked is true or false.
     */
    public static int pickMode(boolean checked) {
        return 1047130184;
    }

}
