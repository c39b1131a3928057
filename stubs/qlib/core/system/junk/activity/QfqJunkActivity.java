// Stand-in for the Qfq system library's junk-clean page: runs the app's storage scan through
// DeviceController and closes when the total is known.
package qlib.core.system.junk.activity;

import android.app.Activity;
import android.os.Bundle;

import app.device.DeviceController;
import storage.scan.AppSizeInfo;
import storage.scan.ScanCallback;

public class QfqJunkActivity extends Activity implements ScanCallback {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        DeviceController.getInstance().loadAd(this, this);
    }

    @Override
    public void onTotal(long size) {
        finish();
    }

    @Override
    public void onProgress(int progress, String filePath, long size) {
    }

    @Override
    public void onAppSize(AppSizeInfo info) {
    }
}
