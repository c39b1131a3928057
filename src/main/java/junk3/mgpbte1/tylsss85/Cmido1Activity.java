/*
 * Activity that calls the empty initMixer step before inflating its layout; lastPlayedAt returns a
 * fixed long without reading any state.
 */
package junk3.mgpbte1.tylsss85;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Cmido1Activity extends Activity {

    public static long lastPlayedAt() {
        return -7650785436124103147L;
    }

    public static void initMixer() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        initMixer();
        setContentView(R.layout.junk3_mgpbte1_tylsss85_activity_cmido1);
    }
}
