// Stand-in for the Qfq system library's RAM-scan page: runs one memory boost through the app's
// MemoryBoostManager and closes when the scan ends.
package qlib.core.system.boost.activity;

import android.app.Activity;
import android.os.Bundle;

import app.boost.MemoryBoostManager;
import app.boost.ProcessScanner;
import app.device.DeviceController;

public class QfqScanRamActivity extends Activity implements ProcessScanner.ScanListener {

    private final MemoryBoostManager boostManager = new MemoryBoostManager();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        boostManager.start(this, DeviceController.getInstance().getExecutor(), this);
    }

    @Override
    protected void onDestroy() {
        boostManager.stop();
        super.onDestroy();
    }

    @Override
    public void onScanStart() {
    }

    @Override
    public void onScanEnd() {
        finish();
    }

    @Override
    public void onAppScanned(String pkgName, long processMemory, long totalMemory) {
    }

    @Override
    public void onBeforeKill() {
    }
}
