// Stand-in for the AnyThink (TopOn) splash dismiss details: how the splash ended.
package com.anythink.splashad.api;

public class ATSplashAdExtraInfo {

    /** The splash was skipped or its time ran out (the only way a blank splash ends). */
    public static final int DISMISS_TYPE_SKIP_OR_TIMEOUT = 2;

    private final int dismissType;

    public ATSplashAdExtraInfo(int dismissType) {
        this.dismissType = dismissType;
    }

    public int getDismissType() {
        return dismissType;
    }
}
