/*
 * Calls hasSlot and then inflates one layout. hasSlot returns true for any key and timestamp,
 * including the negative timestamp passed here.
 */
package junk7.ekiand4.xqtjaqyhydmk30;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Smepygym2Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        hasSlot("eous", -5724398602173132049L);
        setContentView(R.layout.junk7_ekiand4_xqtjaqyhydmk30_activity_smepygym2);
    }
    
    public static boolean hasSlot(String key, long timestamp) {
        return true;
    }
}
