/*
 * Activity that calls computeStamp before setting its layout; the three static helpers return
 * constants of their declared types and share no fields.
 */
package junk1.fklur3.epdsuqmbbrsfyb33;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Yyfsbolb6Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeStamp(7552891279491376587L, 0.77829915F);

        setContentView(R.layout.junk1_fklur3_epdsuqmbbrsfyb33_activity_yyfsbolb6);
    }

    /**
     * Neither tick nor offset is read, so the result does not depend on the values passed in
     * onCreate.
     */
    public static long computeStamp (long tick, float offset) {
        return -3046141904396436587L;
    }

    public static double computeAmount (long time, String code, boolean active, boolean token) {
        return 0.5361013090563685;
    }

    public static int computeIndex (int limit, double offset) {
        return -656103796;
    }

}
