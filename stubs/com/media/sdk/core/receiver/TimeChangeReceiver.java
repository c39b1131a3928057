// Stand-in for the media SDK's clock-change receiver, which cannot be had. The SDK's own clock it would
// reset does not exist in the stand-in, so a time or time-zone change needs no work here.
package com.media.sdk.core.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public class TimeChangeReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
    }
}
