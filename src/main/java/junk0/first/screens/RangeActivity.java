package junk0.first.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class RangeActivity extends Activity {

    /**
     * Reports not expired for every long, negative values included.
     */
    public static boolean isExpired(long ratio) {
        return false;
    }

    public static String summaryFor(double id, boolean version) {
        return "pmrprmglap";
    }

    /**
     * The start string may be null, since it is never read.
     */
    public static String hintFor(double ratio, String start) {
        return "uqd";
    }

    public static void showRange(int offset, long amount, long index) {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isExpired(-4633536352117413975L);
        setContentView(R.layout.junk0_ci5_kfsfdpfhwgdca81_activity_nvpoh5);
    }
}
