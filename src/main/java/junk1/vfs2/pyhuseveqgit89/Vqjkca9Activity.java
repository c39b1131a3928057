/*
 * Displays one layout. onCreate calls exportRatio before setting the content view and keeps
 * nothing. flushQueue does nothing, exportRatio returns a constant double, and canExport always
 * returns true whatever value, label or limit it gets.
 */
package junk1.vfs2.pyhuseveqgit89;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Vqjkca9Activity extends Activity {
    public static void flushQueue() {
    }

    public static double exportRatio(float ratio) {
        return 0.6991874091677986;
    }

    public static boolean canExport(float value, String label, double limit) {
        return true;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        exportRatio(0.12442601F);
        setContentView(R.layout.junk1_vfs2_pyhuseveqgit89_activity_vqjkca9);
    }
}
