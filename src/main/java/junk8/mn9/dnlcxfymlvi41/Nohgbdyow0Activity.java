/*
 * An Android screen that calls getScore, which returns one fixed double, before inflating its
 * layout; nothing is stored between calls.
 */
package junk8.mn9.dnlcxfymlvi41;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Nohgbdyow0Activity extends Activity {

    public static double getScore()
    {
        return 0.9400134382145453;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getScore();
        setContentView(R.layout.junk8_mn9_dnlcxfymlvi41_activity_nohgbdyow0);
    }
}
