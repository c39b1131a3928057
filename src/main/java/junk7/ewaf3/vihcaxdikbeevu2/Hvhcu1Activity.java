/*
 * Inflates one layout after calling isWallpaperSet. isWallpaperSet and canChange are both always
 * false, wallpaperScale returns a fixed double and applyWallpaper has an empty body.
 */
package junk7.ewaf3.vihcaxdikbeevu2;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Hvhcu1Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isWallpaperSet();
        setContentView(R.layout.junk7_ewaf3_vihcaxdikbeevu2_activity_hvhcu1);
    }
    
    public static boolean isWallpaperSet() {
        return false;
    }
    
    public static double wallpaperScale(String path, double ratio, long timestamp) {
        return 0.5031813779063127D;
    }
    
    /**
     * Stores nothing, so isWallpaperSet stays false after any call here.
     */
    public static void applyWallpaper(int index, long timestamp, String path) {}
    
    public static boolean canChange() {
        return false;
    }
}
