/*
 * Calls loadLabel, ignores the returned string, then inflates its fixed layout.
 */
package junk7.fqmk2.jebhbrgdtmai63;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Eqxrgmu6Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        loadLabel();

        setContentView(R.layout.junk7_fqmk2_jebhbrgdtmai63_activity_eqxrgmu6);
    }

    /**
     * Returns the same literal string on every call, never null.
     */
    public static String loadLabel() {
        return "qbovnvjksq";
    }
}
