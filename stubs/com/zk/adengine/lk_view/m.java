// Stand-in for a text element of the zk ad rendering engine (obfuscated name m): c(text) shows the text.
package com.zk.adengine.lk_view;

import android.content.Context;
import android.widget.TextView;

public class m extends TextView {

    public m(Context context) {
        super(context);
    }

    public void c(String text) {
        setText(text);
    }
}
