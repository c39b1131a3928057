/*
 * Screen that reads a fixed long through readWindow, drops it, and then sets its layout.
 */
package junk4.wnd8.gsrjumkmmvokdg13;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Itwar4Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        readWindow();

        setContentView(R.layout.junk4_wnd8_gsrjumkmmvokdg13_activity_itwar4);
    }

	public static long readWindow() {
        return 6866872054877842639L;
    }

    /**
     * Returns the same double whatever offset, weight or min is passed.
     */
    public static double sampleLevel(float offset, int weight, double min) {
        return 0.5951917135894742;
    }

}
