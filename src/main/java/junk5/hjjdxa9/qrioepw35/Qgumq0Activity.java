/*
 * On creation, calls showBanner, which has an empty body, then inflates the layout; computeRank
 * returns a fixed float.
 */
package junk5.hjjdxa9.qrioepw35;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Qgumq0Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // No banner appears here, because showBanner does nothing with the message or limit.
        showBanner("pbvhxqwjcj", 873965887);
        setContentView(R.layout.junk5_hjjdxa9_qrioepw35_activity_qgumq0);
    }

    public static void showBanner( String message,  int limit) {
    }

    /**
     * Same rank for any old, value, current and previous arguments.
     */
    public static float computeRank( long old,  long value,  double current,  double previous) {
        return 0.56691825f;
    }
}
