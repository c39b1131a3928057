/*
 * Shows one fixed layout when the screen is created. Before that, onCreate calls computeCode and
 * drops its int result. All three static helpers return constants that do not depend on their
 * arguments.
 */
package junk7.fqmk2.jebhbrgdtmai63;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Agpqgafhq0Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Runs before setContentView, so the layout is inflated only after this call returns; the
        // call changes nothing in the activity.
        computeCode(0.2376786921482712, "fehtdkk", false, "tdbuause");

        setContentView(R.layout.junk7_fqmk2_jebhbrgdtmai63_activity_agpqgafhq0);
    }

    public static int computeCode(double ratio, String label, boolean enabled, String tag) {
        return 1036899741;
    }

    public static float scaleRatio(float offset, float gain, boolean flag, double weight) {
        return 0.3332857F;
    }

    public static int hashValue(float value, boolean flag, float scale) {
        return -688298622;
    }
}
