package junk0.second.pages;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class TileActivity extends Activity {

    /**
     * Both zoomLevel and tileCount return constants with no state behind them.
     */
    public static float zoomLevel() {
        return 0.84588933F;
    }

    public static int tileCount() {
        return 1048935802;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Result discarded.
        tileCount();
        setContentView(R.layout.junk0_ixq8_awljisohe76_activity_ttwbwirlt2);
    }
}
