// Stand-in for the Qfq system library's battery receiver: hands each battery broadcast on to
// DeviceController, whose BatteryMonitor merges it and tells the listeners.
package qlib.core.system.battery;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import app.device.DeviceController;

public class QfqBatteryReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        DeviceController.getInstance().handleIntent(intent);
    }
}
