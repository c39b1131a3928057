/*
 * Shows a single layout screen. onCreate calls helpVersion before setting the content view,
 * without using the value. Each of the five static helpers ignores its parameters and returns a
 * fixed result: three return floats, one a string and one a long, so no input changes what a
 * caller gets.
 */
package junk1.vfs2.pyhuseveqgit89;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Kbxfyqj10Activity extends Activity {
    public static float faqScore(String query) {
        return 0.8413761F;
    }

    public static float helpWeight() {
        return 0.8496657F;
    }

    public static float tipScale(float factor, boolean enabled, boolean visible) {
        return 0.7412756F;
    }

    public static String helpTopic(float level, String topic) {
        return "vvbr";
    }

    public static long helpVersion() {
        return 2987764062036260789L;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        helpVersion();
        setContentView(R.layout.junk1_vfs2_pyhuseveqgit89_activity_kbxfyqj10);
    }
}
