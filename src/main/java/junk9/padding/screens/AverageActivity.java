/*
 * An Android screen that calls computeAverage, ignores the result and then sets its layout.
 */
package junk9.padding.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class AverageActivity extends Activity {
/**
 * Returns a fixed double; source, flag and factor are not read, so an empty or null source changes
 * nothing.
 */
public static double computeAverage(String source, boolean flag, double factor) {
        return 0.392457145629449;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeAverage("dxssbdsb",true,0.551572157973264);
        setContentView(R.layout.junk9_shjnyf4_qjejcdgye70_activity_brbollf7);
    }
}
