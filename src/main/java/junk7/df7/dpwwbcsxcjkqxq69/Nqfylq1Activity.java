/*
 * Inflates one layout after calling shouldRefresh, which returns false whatever count, force,
 * ratio or timestamp it receives.
 */
package junk7.df7.dpwwbcsxcjkqxq69;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Nqfylq1Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The false result holds even with force set to true, as here.
        shouldRefresh(-2039276702, true, 0.19935203F, -735726622766470593L);
        setContentView(R.layout.junk7_df7_dpwwbcsxcjkqxq69_activity_nqfylq1);
    }
    
    public static boolean shouldRefresh(int count, boolean force, float ratio, long timestamp) {
        return false;
    }
}
