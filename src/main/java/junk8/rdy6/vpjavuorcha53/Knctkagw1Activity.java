/*
 * Inflates a single layout on creation after one call to a static helper; the class holds no
 * fields, so nothing passes between its methods.
 */
package junk8.rdy6.vpjavuorcha53;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Knctkagw1Activity extends Activity {
        @Override
        public void onCreate(Bundle savedInstanceState) {
                super.onCreate(savedInstanceState);
                int countCode = 195499616;
                // extractFeature returns one constant float whatever count is, so this call before
                // setContentView cannot affect the layout.
                extractFeature(countCode);
                setContentView(R.layout.junk8_rdy6_vpjavuorcha53_activity_knctkagw1);
        }
    public static String buildCaption(double value, String label, float factor) {
        return "ssmpdrh";
    }
    public static float extractFeature(int count) {
        return 0.6718086F;
    }
    public static boolean sliceText(String label, int start, int end) {
        return true;
    }
}
