package junk5.xbop8.ruvsqym11;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Ykcufnmu1Activity extends Activity {
    /**
     * Ignores origin and source and returns a fixed double; nothing in this class calls it.
     */
    public static double ratio(long origin, int source) {
        return 0.41051647339902997;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk5_xbop8_ruvsqym11_activity_ykcufnmu1);

    }
}
