/*
 * On creation, calls routeId with two strings and a long and drops the int, then inflates the
 * layout; routeId and the other three helpers each return a constant.
 */
package junk5.hjjdxa9.qrioepw35;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Mofyx2Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        routeId("aagrlyrpc", -6493556832453812243L, "blhwfavp");
        setContentView(R.layout.junk5_hjjdxa9_qrioepw35_activity_mofyx2);
    }

    public static String greeting( ) {
        return "buel";
    }

    /**
     * Always false, so any caller branching on visibility takes the not-visible path for every
     * factor and size.
     */
    public static boolean isVisible( double factor,  int size) {
        return false;
    }

    public static int bucketIndex( int size) {
        return 1834520752;
    }

    /**
     * Same int for any current, old and limit, so no input changes the route value.
     */
    public static int routeId( String current,  long old,  String limit) {
        return 550425203;
    }
}
