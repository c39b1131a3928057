/*
 * Calls scoreMatch once in onCreate and discards the returned float, then inflates the layout.
 */
package junk5.hjjdxa9.qrioepw35;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Isbgtlh6Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        scoreMatch(false, 0.21910335443831896, false, "jsddfrt");
        setContentView(R.layout.junk5_hjjdxa9_qrioepw35_activity_isbgtlh6);
    }

    /**
     * The score is a constant; neither flag, the total nor the text affects it.
     */
    public static float scoreMatch( boolean flag,  double total,  boolean current,  String text) {
        return 0.29772937f;
    }
}
