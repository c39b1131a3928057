/*
 * An Android screen that calls getStamp and then sets its layout; all four helpers return fixed
 * numbers whatever they are passed.
 */
package junk9.padding.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class StampActivity extends Activity {
/**
 * min and offset are not applied, so the stamp is the same for the values in onCreate and for any
 * others.
 */
public static long getStamp(float level, String text, int min, int offset) {
        return 8451825163218355891L;
    }

/**
 * Returns the same index for any ratio, including NaN.
 */
public static int getIndex(double ratio) {
        return 1120296801;
    }

/**
 * The result does not depend on title, level or either flag.
 */
public static float getFactor(String title, float level, boolean flag, boolean flag1) {
        return 0.6254081f;
    }

/**
 * Returns the same level for any count and key, null included.
 */
public static float computeLevel(float level, long count, String key, boolean flag) {
        return 0.8966876f;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getStamp(0.6292232f,"juxqpq",1654050129,-47741729);
        setContentView(R.layout.junk9_shjnyf4_qjejcdgye70_activity_mutmw2);
    }
}
