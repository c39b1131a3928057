/*
 * Calls readRatio, which returns a fixed double that is discarded, and then sets the activity's
 * layout.
 */
package junk3.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class RatioActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
  		readRatio();
        setContentView(R.layout.junk3_filler_screens_activity_ratio);
    }

    public static double readRatio() {
        return 0.4794919344293971;
    }
}
