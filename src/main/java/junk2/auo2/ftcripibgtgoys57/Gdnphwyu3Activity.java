/*
 * Calls an empty store method with two literal strings and then shows this activity's layout.
 */
package junk2.auo2.ftcripibgtgoys57;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Gdnphwyu3Activity extends Activity {
    /**
     * Both arguments are accepted and dropped; nothing is persisted.
     */
    public static void store(String str, String str2) {
    }

    @Override // android.app.Activity
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        store("srfwe", "groo");
        setContentView(R.layout.junk2_auo2_ftcripibgtgoys57_activity_gdnphwyu3);
    }
}
