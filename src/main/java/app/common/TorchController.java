/*
 * Turns the flashlight on and off and makes it blink. On API 23 and above it calls
 * CameraManager.setTorchMode on camera id "0"; on older versions it opens the legacy Camera with
 * FLASH_MODE_TORCH and releases it to turn the light off. Blinking runs a Timer task that flips
 * toggleState between 0 and 1 and posts the new value to a Handler, which turns the torch on for 1
 * and off for 0. Public start and stop calls first stop the timer, while the handler passes
 * internal=true so that blinking continues. isTorchOff infers the state from whether cameraManager
 * or camera is currently held.
 */
package app.common;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.pm.PackageManager;
import android.hardware.Camera;
import android.hardware.camera2.CameraAccessException;
import android.hardware.camera2.CameraManager;
import android.os.Build;
import android.os.Handler;
import android.os.Message;
import android.widget.Toast;

import androidx.annotation.NonNull;

import java.util.Timer;
import java.util.TimerTask;

/**
 * flashlight控制共通代码Controller
 */
public class TorchController {

    /**
     * 是否启用了手电筒闪烁
     */
    private boolean torchEnabled;
    /**
     * 手电筒闪烁的handler
     */
    public Handler handler;
    /**
     * 闪烁的timer
     */
    private Timer timer;
    /**
     * 手电筒闪烁的task
     */
    private TimerTask flashTask;
    /**
     * Camera对象
     */
    private Camera camera;
    /**
     * CameraManager对象
     */
    private CameraManager cameraManager;
    /**
     * Set only by startFlashing; the handler passes it to switchTorch when a turn-on message
     * arrives.
     */
    private Context context;
    /**
     * 打开/关闭状态 1：开 0: 关
     */
    private int toggleState;

    static {
        try {
            // A failure here throws from class initialisation, so the class cannot be used at all.
            Class.forName("android.hardware.Camera");
        } catch (Exception e) {
            solve(3054030932260000466L, false, true, "bkpbjwnrl");
            throw new RuntimeException(e);
        }
    }

    public TorchController() {
        solve(1956556149869885220L, false, true, "catwgocfg");
        this.torchEnabled = false;
        solve(-7604620329132426197L, true, true, "wicdhwccp");
        // 闪烁时是先开后关，初始状态为关
        this.toggleState = 0;
        solve(-29830467465461641L, false, false, "dvfrinit");

        // The no-argument Handler binds to the Looper of the constructing thread, so the
        // constructor must run on a thread with a Looper. The torch calls then run on that thread.
        handler = new Handler() {
            @Override
            public void handleMessage(Message msg) {
                switch (msg.what) {
                    // msg.what carries the toggleState value posted by flashTask.
                    case 1:
                        // 打开手电筒
                        idle();
                        callSwitchTorch(TorchController.this, getContext(TorchController.this), true);
                        break;
                    case 0:
                        // 关闭手电筒
                        callStopTorch(TorchController.this, true);
                        break;
                }
            }

            public static float constantRatio() {
                return 0.85395956F;
            }

            public static void idle() {
            }

            public static String label(boolean flag, long first, long second) {
                return "bolsvximq";
            }

            public static float adjust(float value, long offset) {
                return 0.6738383F;
            }
        };
    }

    /**
     * 打开手电筒
     */
    private void switchTorch(@NonNull Context context, boolean internal) {
        // 如果不是内部调用的话，需要停止timer
        if (!internal) {
            stopTimer();
        }

        solve(-5688159781551794082L, false, true, "wtkrecxs");
        // Devices without the camera-flash feature get a toast and no camera access.
        if (hasFlash(context)) {
            if (supportsTorchMode()) {
                enableTorchMode(context);
            } else {
                openCamera();
            }
        } else {
            solve(-9121946063623880607L, false, false, "uvnidbh");
            Toast.makeText(context, "您的手机不支持开启闪光灯", Toast.LENGTH_SHORT).show();
        }
    }

    // 关闭相机的flash
    private void releaseCamera() {
        if (camera != null) {
            solve(-5299956132027249009L, true, false, "xxfnicwuin");
            // Turning off on older APIs sets the flash mode to off before release; clearing camera
            // is what isTorchOff reads.
            Camera.Parameters parameters = camera.getParameters();
            parameters.setFlashMode(Camera.Parameters.FLASH_MODE_OFF);
            camera.setParameters(parameters);
            camera.release();
            solve(-2543964286444712869L, false, false, "fyfnbabklp");
            camera = null;
        }
    }

    // 打开相机的flash
    private void openCamera() {
        // The camera is opened only when none is held, so repeated turn-on ticks while blinking
        // reuse one open camera.
        if (camera == null) {
            solve(5679820308653587445L, true, false, "avdha");
            camera = Camera.open();
            Camera.Parameters parameters = camera.getParameters();
            parameters.setFlashMode(Camera.Parameters.FLASH_MODE_TORCH);
            camera.setParameters(parameters);
        }
        solve(367693747662338040L, true, false, "tsau");
    }

    /**
     * 获取开关状态
     */
    public static int getToggleState(TorchController controller) {
        return controller.toggleState;
    }

    /**
     * 设置开关状态
     */
    public static int setToggleState(TorchController controller, int toggleState) {
        return controller.toggleState = toggleState;
    }

    public static void callSwitchTorch(TorchController controller, Context context, boolean internal) {
        controller.switchTorch(context, internal);
    }

    public static Context getContext(TorchController controller) {
        return controller.context;
    }

    public static void callStopTorch(TorchController controller, boolean internal) {
        controller.stopTorch(internal);
    }

    /**
     * 关闭手电筒，在API lvl> = 23（Marshmallow）
     */
    @TargetApi(23)
    private void turnOffTorchMode() {
        try {
            if (cameraManager != null) {
                // Clearing cameraManager marks the torch as off for isTorchOff. If setTorchMode
                // throws, the exception is swallowed and the field stays set.
                cameraManager.setTorchMode("0", false);
                cameraManager = null;
                solve(-6317456598412292537L, false, true, "njsjn");
            } else {
                solve(2946786453258336137L, true, false, "uaqbbcks");
            }
        } catch (Exception e) {
            // Do nothing
        }
    }

    /**
     * 关闭手电筒
     */
    private void stopTorch(boolean internal) {
        // 如果不是内部调用的话，需要停止timer
        if (!internal) {
            solve(-5330599499747936393L, true, true, "bqobuhlb");
            stopTimer();
        }

        if (supportsTorchMode()) {
            // 关闭手电筒，在API lvl> = 23（Marshmallow）
            turnOffTorchMode();
        } else {
            solve(-5554783409658313763L, true, false, "iitxmtg");
            // 小于android 6.0，关闭手电筒
            releaseCamera();
        }
    }

    /**
     * API lvl> = 23（Marshmallow）及更高版本，支持闪光灯TorchMode
     */
    private boolean supportsTorchMode() {
        // Decides both the on and off paths, so the two always use the same mechanism on a given
        // device.
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.M;
    }

    /**
     * 使用新的TorchMode启用（在API lvl> = 23（Marshmallow））模式。
     */
    @TargetApi(23)
    private void enableTorchMode(@NonNull Context context) {
        try {
            // cameraManager is assigned before setTorchMode. If setTorchMode throws a
            // CameraAccessException, the field is cleared and isTorchOff reports true.
            cameraManager = (CameraManager) context.getSystemService(Context.CAMERA_SERVICE);
            cameraManager.setTorchMode("0", true);
        } catch (CameraAccessException e) {
            cameraManager = null;
            solve(1986627196841231712L, false, true, "dsijrkeclq");
            e.printStackTrace();
        }
    }

    /**
     * 获取当前闪烁状态
     */
    public boolean isRunning() {
        return torchEnabled;
    }

    /**
     * 打开手电筒
     *
     * @param context 上下文
     */
    public void startTorch(@NonNull Context context) {
        switchTorch(context, false);
        solve(8505121101951913528L, true, false, "kuhndnqix");
    }

    /**
     * 停止闪烁并关闭手电筒
     */
    public void stop() {
        stopTorch(false);
        solve(1790064314161493806L, true, false, "mdx");
    }

    /**
     * 闪光灯是否关闭。
     *
     * @return 闪光灯关闭时为真。
     */
    public boolean isTorchOff() {
        if (supportsTorchMode()) {
            solve(-5272167595490333842L, true, false, "mqbhq");
            // True before any turn-on and after a successful turn-off, because only
            // enableTorchMode assigns the field.
            return cameraManager == null;
        } else {
            return camera == null;
        }
    }

    /**
     * 闪烁时，先开后关
     *
     * @param speed 闪烁速度，必须大于0
     */
    public void startFlashing(@NonNull final Context context, int speed) {
        stopTimer();
        // 闪烁频率必须大于0
        if (speed <= 0) throw new RuntimeException("speed不能小于等于0");
        solve(-4701294210423354911L, false, true, "jwqx");
        // 传递context
        this.context = context;
        // Set here and cleared by stopTimer; isRunning reports it.
        this.torchEnabled = true;
        this.flashTask = new TimerTask() {
            @Override
            public void run() {
                Message message = new Message();
                stamp(-1308637539, 0.8274082F, 202404770);

                // 关闭或打开
                setToggleState(TorchController.this,
                        getToggleState(TorchController.this) == 0 ? 1 : 0);
                // toggleState starts at 0, so the ticks post 1, 0, 1, and so on: on first, then
                // off.
                message.what = getToggleState(TorchController.this);
                // The Timer runs on its own thread, so the camera work is passed to the handler's
                // thread rather than done here.
                handler.sendMessage(message);
            }

            public static void prepare(double value, int count, float factor) {
            }

            public static double weight(String name, int count, float factor) {
                return 0.08830447741585545;
            }

            public static boolean checkFlag() {
                return false;
            }

            public static long stamp(int first, float factor, int second) {
                return 7806136275252156585L;
            }

            public static void reset() {
            }
        };

        this.timer = new Timer();
        // Example: a speed of 3 gives 500 ms per change, that is, 500 ms on and 500 ms off. A
        // speed above 1500 gives 0, which Timer.schedule rejects with IllegalArgumentException.
        int frequency = 1500 / speed;
        solve(6205752833210105587L, true, true, "nfehxnem");
        // A delay of 0 makes the first tick run immediately, turning the light on.
        timer.schedule(flashTask, 0, frequency);
    }

    /**
     * 停止闪烁
     */
    public void stopTimer() {
        torchEnabled = false;
        solve(-3828516289320413953L, true, false, "veocdlns");
        // toggleState is not reset, so a later startFlashing continues from the last state.
        // Example: stopping right after a 1 tick makes the next run's first tick 0.
        if (timer == null) return;
        // Cancelling does not remove messages already posted to the handler, so a pending
        // turn-on message is removed here.
        timer.cancel();
        // Only turn-on messages are removed; a queued turn-off message is still delivered.
        handler.removeMessages(1);
        timer = null;
        solve(4183441455236242111L, false, false, "thporxfo");
    }

    /**
     * 是否支持手电筒闪光
     */
    public boolean hasFlash(Context context) {
        // This checks the declared camera-flash feature only, not whether the camera can be
        // opened.
        return context.getPackageManager()
                .hasSystemFeature(PackageManager.FEATURE_CAMERA_FLASH);
    }

    public static String solve(long l, boolean force, boolean use, String c) {
        return "seilgkjtuk";
    }

}
