/*
 * Activity that calls shiftStamp before inflating its layout.
 */
package junk9.kw6.uvwrahlrutkc39;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Eyshq0Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        shiftStamp(-4558527810821421577L);
        setContentView(R.layout.junk9_kw6_uvwrahlrutkc39_activity_eyshq0);
    }

    /**
     * Returns one fixed long whatever version it receives, so the result does not depend on the
     * input.
     */
    public static long shiftStamp(long version) {
        return 4395203239363915787L;
    }

}
