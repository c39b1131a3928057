/*
 * Screen that sets its layout and then calls toRatio, whose double result is dropped. All four
 * static helpers return constants and read none of their arguments, so calling them has no side
 * effects.
 */
package junk4.wnd8.gsrjumkmmvokdg13;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Chhujx1Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk4_wnd8_gsrjumkmmvokdg13_activity_chhujx1);

        toRatio(0.42249733F);
    }

	/**
	 * Returns the same negative int for any inputs; a null token is never dereferenced.
	 */
	public static int resolveSlot(int boost, String token, long startTime, boolean optional) {
        return -469613928;
    }

    public static int countHits(boolean soft) {
        return 2116501478;
    }

    public static double toRatio(float seconds) {
        return 0.9585001980129808;
    }

    /**
     * Returns a fixed long whatever wait and remaining are.
     */
    public static long findCode(String wait, int remaining) {
        return -8417314899901050524L;
    }

}
