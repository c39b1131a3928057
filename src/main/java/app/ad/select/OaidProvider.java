package app.ad.select;

import android.app.Application;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;

import deviceid.OaidInterface;

/**
 * 读取设备 OAID：绑定系统的设备标识服务（OaidInterface）取值；服务不存在、不支持或 2 秒内无结果时以 null 回调。
 * 回调只发生一次，在主线程。
 */
public class OaidProvider {

    private static final long TIMEOUT_MS = 2000;

    public interface Callback {
        void onOaid(String oaid);
    }

    /** 最近一次读到的 OAID，供不持有 OaidProvider 的地方读取 */
    private static volatile String lastOaid;

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private volatile String oaid;
    private boolean answered;

    public String getOaid() {
        return oaid;
    }

    public static String getLastOaid() {
        return lastOaid;
    }

    public void fetchOaid(Application application, Callback callback) {
        ServiceConnection connection = new ServiceConnection() {
            @Override
            public void onServiceConnected(ComponentName name, IBinder service) {
                String value = null;
                try {
                    OaidInterface id = OaidInterface.Stub.asInterface(service);
                    if (id != null && id.isSupport()) {
                        value = id.getOAID();
                    }
                } catch (Exception ignored) {
                }
                answer(callback, value);
                unbind(application, this);
            }

            @Override
            public void onServiceDisconnected(ComponentName name) {
                answer(callback, null);
            }
        };
        Intent intent = new Intent();
        intent.setClassName("com.zui.deviceidservice", "com.zui.deviceidservice.DeviceidService");
        boolean bound;
        try {
            bound = application.bindService(intent, connection, Context.BIND_AUTO_CREATE);
        } catch (Exception e) {
            bound = false;
        }
        if (!bound) {
            answer(callback, null);
        } else {
            mainHandler.postDelayed(() -> answer(callback, null), TIMEOUT_MS);
        }
    }

    private void answer(Callback callback, String value) {
        mainHandler.post(() -> {
            if (answered) {
                return;
            }
            answered = true;
            if (value != null && !value.isEmpty()) {
                oaid = value;
                lastOaid = value;
            }
            if (callback != null) {
                callback.onOaid(oaid);
            }
        });
    }

    private static void unbind(Context context, ServiceConnection connection) {
        try {
            context.unbindService(connection);
        } catch (Exception ignored) {
        }
    }
}
