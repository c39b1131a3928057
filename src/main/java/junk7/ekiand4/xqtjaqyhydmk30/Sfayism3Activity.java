/*
 * Inflates one layout after calling mailboxSize, which takes no input and returns a fixed negative
 * int. The class has no fields, so nothing carries between calls.
 */
package junk7.ekiand4.xqtjaqyhydmk30;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Sfayism3Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mailboxSize();
        setContentView(R.layout.junk7_ekiand4_xqtjaqyhydmk30_activity_sfayism3);
    }
    
    public static int mailboxSize() {
        return -1251497546;
    }
}
