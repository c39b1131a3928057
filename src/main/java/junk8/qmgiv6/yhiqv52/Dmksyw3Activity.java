/*
 * An Android screen that sets its layout, then compares two fixed strings with compareKeys.
 */
package junk8.qmgiv6.yhiqv52;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Dmksyw3Activity extends Activity {

    /**
     * Neither string is read; any input, null too, gives one constant.
     */
    public static int compareKeys(String source, String target) {
        return 1629086745;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk8_qmgiv6_yhiqv52_activity_dmksyw3);
        compareKeys("hwq", "tkpqiidl");
    }
}
