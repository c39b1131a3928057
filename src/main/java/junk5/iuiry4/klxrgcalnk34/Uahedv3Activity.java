/*
 * Only inflates its layout on creation, and onCreate calls none of the static helpers. sendMessage
 * has an empty body, and the other two helpers return constants.
 */
package junk5.iuiry4.klxrgcalnk34;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Uahedv3Activity extends Activity {

    public static void sendMessage(int level, int score, double size, boolean code) {
    }

    public static long getMessageLatency(String size, double retries, float threshold, int version) {
        return -2008238092113591890L;
    }

    public static float getChatWeight(boolean longitude, double flags) {
        return 0.8910312736657285f;
    }

    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk5_iuiry4_klxrgcalnk34_activity_uahedv3);
    }
}
