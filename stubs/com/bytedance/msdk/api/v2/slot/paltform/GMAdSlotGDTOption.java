// Stand-in for the GroMore mediation SDK, com.bytedance.msdk, which cannot be had (not served by any registry).
// Plain and small: it mediates no network, pays nothing and fetches nothing. Only what the app calls.
package com.bytedance.msdk.api.v2.slot.paltform;

import android.widget.FrameLayout;

/** Settings for GDT ads; no setter is called, so each stays at its default. */
public class GMAdSlotGDTOption {
    private GMAdSlotGDTOption() {
    }

    /** Video auto-play: 0, on Wi-Fi only. */
    public int getGDTAutoPlayPolicy() {
        return 0;
    }

    public boolean isGDTAutoPlayMuted() {
        return true;
    }

    public boolean isGDTDetailPageMuted() {
        return false;
    }

    public boolean isGDTEnableDetailPage() {
        return true;
    }

    public boolean isGDTEnableUserControl() {
        return false;
    }

    /** No own placement for the ad logo: null leaves it where the network puts it. */
    public FrameLayout.LayoutParams getNativeAdLogoParams() {
        return null;
    }

    public static class Builder {
        public GMAdSlotGDTOption build() {
            return new GMAdSlotGDTOption();
        }
    }
}
