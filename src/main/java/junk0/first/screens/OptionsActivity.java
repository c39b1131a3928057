package junk0.first.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class OptionsActivity extends Activity {

    /**
     * Empty body; count and retries are ignored, so negative values are accepted.
     */
    public static void applyOptions(int count, int retries) {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        applyOptions(324119323, -2004521195);
        setContentView(R.layout.junk0_ci5_kfsfdpfhwgdca81_activity_mlpxmcmpt9);
    }
}
