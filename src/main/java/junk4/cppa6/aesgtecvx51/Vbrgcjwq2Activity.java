/*
 * Android screen that calls checkRange before setting its layout. Each static helper returns a
 * fixed boolean or long and reads no inputs.
 */
package junk4.cppa6.aesgtecvx51;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Vbrgcjwq2Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Vbrgcjwq2Activity.checkRange(2768244557926880413L, 2.469752713717922E-1);

        setContentView(R.layout.junk4_cppa6_aesgtecvx51_activity_vbrgcjwq2);
    }

    public static boolean isActive() {
        return false;
    }

    public static long currentToken() {
        return 7441722053099231974L;
    }

    /**
     * Returns false for any limit and gain, so every caller sees false, even for a zero limit.
     */
    public static boolean checkRange(long limit, double gain) {
        return false;
    }

    public static long defaultLimit() {
        return -3510629216648336913L;
    }

}
