// Stand-in for the slider view of the vivo ad SDK's virtual-view engine; only its page listener is used:
// u1e58_2.㯩(index, count) is told the page shown and the number of pages.
package com.vivo.advv.vaf.virtualview.view.slider;

public class SliderView {

    public interface u1e58_2 {
        void 㯩(int index, int count);
    }
}
