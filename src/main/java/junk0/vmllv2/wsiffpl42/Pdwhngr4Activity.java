/*
 * Calls nextToken before inflating its layout and drops the returned long. nextToken returns the
 * same constant for every count.
 */
package junk0.vmllv2.wsiffpl42;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Pdwhngr4Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        nextToken(1902903359);
        setContentView(R.layout.junk0_vmllv2_wsiffpl42_activity_pdwhngr4);
    }

    public static long nextToken(int count) {
        return 8907367171030300864L;
    }

}
