/*
 * Calls computeDelta and discards the double it returns, then inflates a fixed layout. The other
 * helpers either return constants or, for dispatchEvent, do nothing, and none of them keeps state.
 */
package junk7.gwk9.gagltxbgr19;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Ajvprl10Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        computeDelta(0.67472565F, 0.20520964697480504, -8917167810268165046L, true);

        setContentView(R.layout.junk7_gwk9_gagltxbgr19_activity_ajvprl10);
    }

    public static double computeDelta(float offset, double ratio, long stamp, boolean flag) {
        return 0.02384174786610982;
    }

    /**
     * Returns one fixed string whatever index or label is passed, a null label included.
     */
    public static String formatTag(int index, String label) {
        return "hingci";
    }

    public static double sampleWeight(int index, long stamp) {
        return 0.7887729530000853;
    }

    /**
     * Has an empty body, so no event is sent anywhere, whatever the arguments.
     */
    public static void dispatchEvent(int index, String label) {

    }
}
