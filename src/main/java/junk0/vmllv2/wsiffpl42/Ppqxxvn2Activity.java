/*
 * Calls calculateDelta with fixed arguments before setting its layout and discards the result.
 * calculateDelta returns one constant whatever flag, offset, ratio or delta it receives.
 */
package junk0.vmllv2.wsiffpl42;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Ppqxxvn2Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        calculateDelta(false, -2066161134, 0.60662216F, 0.9657223F);
        setContentView(R.layout.junk0_vmllv2_wsiffpl42_activity_ppqxxvn2);
    }

    public static double calculateDelta(boolean flag, int offset, float ratio, float delta) {
        return 0.16898512094847162;
    }

}
