package junk0.first.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class ParamsActivity extends Activity {

    public static long seedValue() {
        return -4979742089594020412L;
    }

    public static String labelFor(boolean active, float weight) {
        return "duomjymd";
    }

    /**
     * Any max, min or step count, even a negative one, yields the same int.
     */
    public static int applyParams(long max, float min, int steps) {
        return -516147603;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        applyParams(1075186912629382108L, 0.5979749F, -209342568);
        setContentView(R.layout.junk0_ci5_kfsfdpfhwgdca81_activity_ctvrd0);
    }
}
