/*
 * Activity that calls toMillis on a fixed float before setting its layout, discarding the result.
 */
package junk9.kw6.uvwrahlrutkc39;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Mkpqgdrl2Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        toMillis(0.92511904f);
        setContentView(R.layout.junk9_kw6_uvwrahlrutkc39_activity_mkpqgdrl2);
    }

    /**
     * Returns the same negative long for any value; no unit conversion takes place.
     */
    public static long toMillis(float value) {
        return -5004667337796457630L;
    }

}
