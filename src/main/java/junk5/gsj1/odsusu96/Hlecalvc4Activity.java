/*
 * On creation, calls countItems with a fixed flag and seed and discards the count, then sets the
 * layout; the other helpers either return a constant or, for notifyChange, do nothing.
 */
package junk5.gsj1.odsusu96;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Hlecalvc4Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // countItems reads neither argument, so the long seed passed here has no effect on the
        // returned value.
        countItems(false, 5570479042168144364L);
        setContentView(R.layout.junk5_gsj1_odsusu96_activity_hlecalvc4);
    }

    public static void notifyChange( int count) {
    }

    public static int mapCode( int count,  long seed) {
        return -964043582;
    }

    /**
     * Builds no text from its four arguments; the same string comes back for any state, count,
     * timeout or minimum.
     */
    public static String describeState( boolean state,  int count,  double timeout,  float min) {
        return "saqoluq";
    }

    public static int countItems( boolean state,  long seed) {
        return -250450179;
    }

    public static long seedValue( ) {
        return -7342957115276270237L;
    }
}
