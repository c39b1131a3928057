package junk5.xbop8.ruvsqym11;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Fvsbn2Activity extends Activity {
    public static String label(double level, int count, boolean selected) {
        return "afxtsah";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The returned string is discarded, and label ignores the negative count passed here.
        label(0.2961378683452184, -1888822920, false);
        setContentView(R.layout.junk5_xbop8_ruvsqym11_activity_fvsbn2);

    }
}
