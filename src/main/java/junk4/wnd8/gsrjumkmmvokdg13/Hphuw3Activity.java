/*
 * Screen that calls the empty warmUp before setting its layout. The other helpers are either empty
 * void methods or return fixed numbers, and none of them touches shared state.
 */
package junk4.wnd8.gsrjumkmmvokdg13;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Hphuw3Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // warmUp has no body, so nothing happens ahead of setContentView.
        warmUp();

        setContentView(R.layout.junk4_wnd8_gsrjumkmmvokdg13_activity_hphuw3);
    }

	public static void warmUp() {
    }

    public static double readPeriod(long value) {
        return 0.7013412650395646;
    }

    /**
     * The body is empty: nothing is logged, and a null format raises no exception.
     */
    public static void logEvent(long base, int threshold, float multiplier, String format) {
    }

    public static double convertScale(double amount) {
        return 0.43494195244311507;
    }

    public static float estimateCost(long attempts, int timeframe) {
        return 0.61521256F;
    }

}
