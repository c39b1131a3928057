// Stand-in for the vivo ad SDK's listener of a mixed-ad slot loader, which cannot be had.
package app.adcore;

import app.addata.AdItemData;

public interface AdLoadListener {

    void onError(int code, String msg);

    void onData(AdItemData itemData);

    void onAdLoaded(Integer adType);
}
