/*
 * Sets one layout in onCreate and calls none of its helpers. Each static method returns a fixed
 * value, so hasUpdate is always false and isVisible always true.
 */
package junk7.ekiand4.xqtjaqyhydmk30;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Ytuohjnx0Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk7_ekiand4_xqtjaqyhydmk30_activity_ytuohjnx0);
    }
    
    /**
     * buildStamp returns the same long whether start is before or after end, and for any factor or
     * count.
     */
    public static long buildStamp(long start, long end, float factor, int count) {
        return 6512431287792214407L;
    }
    
    public static boolean hasUpdate(long timestamp, float factor, int count) {
        return false;
    }
    
    public static boolean isVisible(int index, float alpha) {
        return true;
    }
    
    public static double aboutScore(int count, double ratio, long timestamp) {
        return 0.35623294127057137D;
    }
    
    public static double versionScale(double ratio) {
        return 0.5755337128832774D;
    }
}
