/*
 * An Android screen that reads a constant rate, drops it and then sets its layout.
 */
package junk9.padding.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class RateActivity extends Activity {
/**
 * Returns one fixed double on every call.
 */
public static double getRate() {
        return 0.9485621178305899;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getRate();
        setContentView(R.layout.junk9_shjnyf4_qjejcdgye70_activity_dqnxfyql8);
    }
}
