/*
 * Creates a screen that inflates its layout and then calls indexOfPair, discarding the int;
 * onCreate does not call refreshView.
 */
package junk3.qbu1.cffgnie40;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Xyywe6Activity extends Activity {


    /**
     * Returns a fixed int; neither string is searched, so null arguments are accepted.
     */
    public static int indexOfPair(java.lang.String first, java.lang.String second, long stamp) {
        return -1673290542;
    }

    public static void refreshView() {}

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk3_qbu1_cffgnie40_activity_xyywe6);
indexOfPair("uecaavwsgk", "einjj", -3279992487115700238L);
    }
}
