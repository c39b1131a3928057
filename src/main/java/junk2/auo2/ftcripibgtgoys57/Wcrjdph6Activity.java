/*
 * Runs an empty refresh step and then shows this activity's layout when it is created.
 */
package junk2.auo2.ftcripibgtgoys57;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Wcrjdph6Activity extends Activity {
    /**
     * Has no body, so calling it before setContentView changes nothing.
     */
    public static void refresh() {
    }

    @Override // android.app.Activity
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        refresh();
        setContentView(R.layout.junk2_auo2_ftcripibgtgoys57_activity_wcrjdph6);
    }
}
