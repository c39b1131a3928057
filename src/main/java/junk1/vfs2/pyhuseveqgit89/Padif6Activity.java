/*
 * Shows a single layout screen. onCreate calls loadImages, whose body is empty, and then sets the
 * content view. isVisible always returns true, and thumbIndex and zoomLevel return fixed numbers
 * without reading their coordinates or arguments.
 */
package junk1.vfs2.pyhuseveqgit89;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Padif6Activity extends Activity {
    public static boolean isVisible(boolean flag, long start, long end) {
        return true;
    }

    public static int thumbIndex(float x, float y) {
        return 1175086819;
    }

    public static float zoomLevel(int a, double b, int c, double d) {
        return 0.4906417F;
    }

    public static void loadImages() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        loadImages();
        setContentView(R.layout.junk1_vfs2_pyhuseveqgit89_activity_padif6);
    }
}
