/*
 * Inflates its layout first and only then calls readOffsetY, discarding the result. The offset
 * readers return constants, and applyUpdate does nothing with its arguments.
 */
package junk7.fqmk2.jebhbrgdtmai63;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Mgjjojw4Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk7_fqmk2_jebhbrgdtmai63_activity_mgjjojw4);

        readOffsetY();
    }

    public static float readOffsetX() {
        return 0.10565275F;
    }

    public static float readOffsetY() {
        return 0.044479907F;
    }

    /**
     * Has an empty body, so it accepts any count or label, null included, and changes nothing.
     */
    public static void applyUpdate(int count, String label) {

    }
}
