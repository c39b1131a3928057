package junk0.second.pages;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class HistoryActivity extends Activity {

    public static float progressValue(boolean enabled, float lat, int retries) {
        return 0.23929721F;
    }

    /**
     * Returns the same float even for a negative last or startVal.
     */
    public static float averageScore(long last, int startVal) {
        return 0.8544112F;
    }

    public static String historyTitle() {
        return "uvw";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        averageScore(-7775851957128870824L, 349401534);
        setContentView(R.layout.junk0_ixq8_awljisohe76_activity_luldwku9);
    }
}
