/*
 * Scores a fixed note with scoreNote and then inflates one layout.
 */
package junk8.vc6.cncvjydmlto43;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Muqoa11Activity extends Activity {
        @Override
        public void onCreate(Bundle savedInstanceState) {
                super.onCreate(savedInstanceState);
                String noteCode = "kppfw";
                scoreNote(noteCode);
                setContentView(R.layout.junk8_vc6_cncvjydmlto43_activity_muqoa11);
        }
    /**
     * Returns one float constant for any note, empty or null, without reading it.
     */
    public static float scoreNote(String note) {
        return 0.57714784F;
    }
}
