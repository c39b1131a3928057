/*
 * Builds four local values, passes them to applyOptions and then inflates one layout.
 */
package junk8.vc6.cncvjydmlto43;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Ifkhep10Activity extends Activity {
        @Override
        public void onCreate(Bundle savedInstanceState) {
                super.onCreate(savedInstanceState);
                String optionsCode = "iaglxehagq";
                float scaleCode = 0.041339338F;
                boolean visibleCode = true;
                String labelCode = "grfl";
                // Arguments run label, visible, scale, options, unlike the declaration order of
                // the locals; the empty body of applyOptions uses none of them.
                applyOptions(labelCode, visibleCode, scaleCode, optionsCode);
                setContentView(R.layout.junk8_vc6_cncvjydmlto43_activity_ifkhep10);

        }
    public static void applyOptions(String label, boolean visible, float scale, String options) {
    }
}
