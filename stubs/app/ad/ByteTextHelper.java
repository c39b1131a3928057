// Stand-in for the vivo ad SDK's ad listener handed to app.ad.AdRequestHandler, which cannot be had.
package app.ad;

import app.adcore.AdError2;

public interface ByteTextHelper {
    void onError(AdError2 error);
}
