// Stand-in for the vivo ad SDK's channel lookup, which cannot be had: the stand-in has no channel (0).
package app.adutil;

import android.content.Context;

public class AdChannelUtils {

    public static int getChannel(Context context) {
        return 0;
    }
}
