package junk0.second.pages;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class ForecastActivity extends Activity {

    /**
     * Returns one fixed string; text, action and mainInterval are never read.
     */
    public static String forecastText(String text, boolean action, double mainInterval) {
        return "rdlamy";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Result discarded.
        forecastText("qlsalvih", true, 0.01733186660121455);
        setContentView(R.layout.junk0_ixq8_awljisohe76_activity_yvmvec6);
    }
}
