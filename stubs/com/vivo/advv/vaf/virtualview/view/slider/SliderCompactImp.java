// Stand-in for the native slider of the vivo ad SDK's virtual-view engine: a plain horizontal pager view
// that keeps its item width, span and orientation, takes a list (JSONArray or Collection) as its pages and,
// on Ⴍ() (attributes parsed), tells the listener the first page and the page count.
package com.vivo.advv.vaf.virtualview.view.slider;

import android.widget.FrameLayout;

import org.json.JSONArray;

import java.util.Collection;

import u222.u6c6_2;

public class SliderCompactImp extends FrameLayout {

    private SliderView.u1e58_2 listener;
    private int pageCount;
    private int itemWidth;
    private int span;
    private int orientation;

    public SliderCompactImp(u6c6_2 context) {
        super(context.getContext());
    }

    public void setListener(SliderView.u1e58_2 listener) {
        this.listener = listener;
    }

    public void setData(Object data) {
        if (data instanceof JSONArray) {
            pageCount = ((JSONArray) data).length();
        } else if (data instanceof Collection) {
            pageCount = ((Collection<?>) data).size();
        } else {
            pageCount = 0;
        }
    }

    public void Ⴍ() {
        if (listener != null && pageCount > 0) {
            listener.㯩(0, pageCount);
        }
    }

    public void setItemWidth(int itemWidth) {
        this.itemWidth = itemWidth;
    }

    public void setSpan(int span) {
        this.span = span;
    }

    public void setOrientation(int orientation) {
        this.orientation = orientation;
    }
}
