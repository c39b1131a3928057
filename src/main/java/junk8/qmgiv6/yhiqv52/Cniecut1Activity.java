/*
 * An Android screen that calls isActive on creation and then shows its layout; the other static
 * helpers either return constants or do nothing.
 */
package junk8.qmgiv6.yhiqv52;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Cniecut1Activity extends Activity {

    public static boolean isActive() {
        return true;
    }

    public static String formatTitle(long val, String key, long val2) {
        return "jdxcu";
    }

    /**
     * Takes no action with message, level or tag; nothing is logged.
     */
    public static void logEvent(String msg, int level, String tag) {
    }

    public static void reset() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isActive();
        setContentView(R.layout.junk8_qmgiv6_yhiqv52_activity_cniecut1);
    }
}
