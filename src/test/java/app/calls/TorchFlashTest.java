package app.calls;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.pm.PackageManager;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CameraManager;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowCameraCharacteristics;

import app.common.TorchController;

/** TorchController blinks the camera torch at the chosen speed and stops on demand. */
@RunWith(RobolectricTestRunner.class)
public class TorchFlashTest {

    @Test
    public void flashingTogglesTheTorchUntilStopped() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        CameraManager cameraManager = (CameraManager) context.getSystemService(Context.CAMERA_SERVICE);
        CameraCharacteristics characteristics = ShadowCameraCharacteristics.newCameraCharacteristics();
        shadowOf(cameraManager).addCamera("0", characteristics);
        shadowOf(context.getPackageManager()).setSystemFeature(PackageManager.FEATURE_CAMERA_FLASH, true);
        TorchController torch = new TorchController();

        torch.startFlashing(context, 1);
        Thread.sleep(200);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(torch.isRunning());
        assertFalse(torch.isTorchOff());
        assertTrue(shadowOf(cameraManager).getTorchMode("0"));

        torch.stop();
        assertFalse(torch.isRunning());
        assertTrue(torch.isTorchOff());
        assertFalse(shadowOf(cameraManager).getTorchMode("0"));

        assertThrows(RuntimeException.class, () -> torch.startFlashing(context, 0));
        assertFalse(torch.isRunning());
    }
}
