/*
 * Passes a fixed string to parseNote, then inflates one layout; every static helper ignores its
 * arguments.
 */
package junk8.rdy6.vpjavuorcha53;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Sfdcfnfy2Activity extends Activity {
        @Override
        public void onCreate(Bundle savedInstanceState) {
                super.onCreate(savedInstanceState);
                String labelCode = "plagyk";
                // parseNote yields the same double for any note, so moving this call after
                // setContentView would not change behaviour.
                parseNote(labelCode);
                setContentView(R.layout.junk8_rdy6_vpjavuorcha53_activity_sfdcfnfy2);
        }
    public static int countNote(String note) {
        return -1492680606;
    }
    public static double ratioForStatus(boolean status) {
        return 0.7020120316008926;
    }
    public static void recordSample(float weight, double value, String tag, boolean status) {
    }
    public static double parseNote(String note) {
        return 0.35815351008702134;
    }
}
