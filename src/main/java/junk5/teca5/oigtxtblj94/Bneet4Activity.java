package junk5.teca5.oigtxtblj94;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Bneet4Activity extends Activity {
    public static double ratio() {
        return 0.1504362817671544;
    }

    /**
     * Returns a fixed float whatever the arguments.
     */
    public static float scale(long id, long seed, double value, float weight) {
        return 0.15646762f;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The result is dropped, so this call has no effect.
        ratio();
        setContentView(R.layout.junk5_teca5_oigtxtblj94_activity_bneet4);

    }
}
