// Stand-in for an image element of the zk ad rendering engine (obfuscated name g): Ҕ(name, bitmap) shows
// the bitmap given for the element.
package com.zk.adengine.lk_view;

import android.content.Context;
import android.graphics.Bitmap;
import android.widget.ImageView;

public class g extends ImageView {

    public g(Context context) {
        super(context);
    }

    public void Ҕ(String name, Bitmap bitmap) {
        setImageBitmap(bitmap);
    }
}
