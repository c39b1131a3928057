// Stand-in for the GroMore mediation SDK, com.bytedance.msdk, which cannot be had (not served by any registry).
// Plain and small: it mediates no network, pays nothing and fetches nothing. Only what the app calls.
package com.bytedance.msdk.api.base;

import com.bytedance.msdk.api.GMAdEcpmInfo;

public abstract class TTLoadBase {
    /** The price info of the loaded ad; null before a load succeeded. */
    public abstract GMAdEcpmInfo getBestEcpm();
}
