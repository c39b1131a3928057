/*
 * Calls writeEntry, which has an empty body, before setting the layout. readScore and selectCode
 * return constants, and nothing is stored for them to read.
 */
package junk3.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class EntryActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
  		writeEntry(1715974236, "btol");
        setContentView(R.layout.junk3_filler_screens_activity_entry);
    }

    /**
     * Writes nothing; index and version are ignored.
     */
    public static void writeEntry(int index, String version) {
    }

    public static float readScore(String mode) {
        return 0.1546992f;
    }

    public static int selectCode(boolean quantity, String label) {
        return -1702502214;
    }
}
