/*
 * Activity that inflates its layout and then calls computeOffset with a fixed seed, dropping the
 * int result.
 */
package junk9.ioro3.vxhbimupmaf107;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Oljtdcs6Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk9_ioro3_vxhbimupmaf107_activity_oljtdcs6);
        computeOffset(6188403132331024203L);
    }

    /**
     * Returns one fixed string; a null source is accepted since it is not read.
     */
    public static String makeMessage(int index, String source, long seed) {
        return "aporw";
    }

    /**
     * The seed has no effect on the returned offset.
     */
    public static int computeOffset(long seed) {
        return -1353751730;
    }

}
