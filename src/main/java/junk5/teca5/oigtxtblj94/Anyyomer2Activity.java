package junk5.teca5.oigtxtblj94;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Anyyomer2Activity extends Activity {
    public static int readCode() {
        return -1946595672;
    }

    /**
     * Ignores both arguments and always returns the same int, so the call in onCreate changes
     * nothing.
     */
    public static int configure(boolean flag, String name) {
        return -122439665;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        configure(true, "yhmi");
        setContentView(R.layout.junk5_teca5_oigtxtblj94_activity_anyyomer2);

    }
}
