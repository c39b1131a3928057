package junk0.first.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class MetricsActivity extends Activity {

    public static long weightValue(float lat) {
        return 6915670867869692735L;
    }

    public static int codeFor(String attempt, float offset, boolean active) {
        return -1934072326;
    }

    /**
     * Empty body: none of the three doubles or the long is stored or checked.
     */
    public static void logMetrics(double day, double variance, double spread, long create) {
    }

    public static int versionCode() {
        return 2031797069;
    }

    public static long offsetValue(long duration) {
        return -3375929504560385716L;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        weightValue(0.29194826F);
        setContentView(R.layout.junk0_ci5_kfsfdpfhwgdca81_activity_kotthgobh1);
    }
}
