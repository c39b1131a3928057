/*
 * Inflates one fixed layout when the activity is created and exposes four static helpers that read
 * none of their arguments and keep no state.
 */
package junk8.rdy6.vpjavuorcha53;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Hjuhpf3Activity extends Activity {
        @Override
        public void onCreate(Bundle savedInstanceState) {
                super.onCreate(savedInstanceState);
                setContentView(R.layout.junk8_rdy6_vpjavuorcha53_activity_hjuhpf3);
                long stampCode = -4870158101444931097L;
                long idCode = 1296094019794787018L;
                float weightCode = 0.5110982F;
                // describeStamp returns the same string for any timestamp, id and weight, so
                // running it after setContentView leaves the inflated screen unchanged.
                describeStamp(stampCode, idCode, weightCode);
        }
    public static void applyWeight(float value, double amount, int count) {
    }
    public static int computeAmount(double amount, long timestamp, String tag, float weight) {
        return -839129060;
    }
    public static String describeStamp(long timestamp, long id, float weight) {
        return "suvqe";
    }
    public static float scoreTag(String tag, boolean flag, float score, float value) {
        return 0.8614488F;
    }
}
