/*
 * Keeps an offset between a server-reported clock and the device clock, and holds callbacks until
 * the first ping finishes. fetchServerTime sends a ping through ApiClient. On success or error it
 * marks the class ready and runs the chained pending callback. Only on success does it store a
 * positive server time as the offset and register the time-change receiver. All state is static
 * and shared, so whenReady defers before the first reply and runs at once after it.
 */
package ad.core;

import android.content.Context;
import android.content.IntentFilter;

import androidx.annotation.NonNull;

import com.media.sdk.core.receiver.TimeChangeReceiver;

import org.json.JSONObject;

import codec.StringDecoder;

import app.api.ApiClient;

public class ServerTimeSync {
    /**
     * Set by any ping reply or error and never reset, so after the first completion whenReady
     * calls back synchronously.
     */
    private static boolean ready;
    private static Callback pendingCallback;
    /**
     * Milliseconds added to the device clock; it stays 0 until a positive server time arrives, so
     * getServerTime equals device time before that.
     */
    private static long serverTimeOffset;
    /**
     * Created at most once; a failure to register is swallowed and the created instance is kept.
     */
    private static TimeChangeReceiver receiver;

    private static void registerReceiver(Context context) {
        if (context != null) {
            if (receiver == null) {
                receiver = new TimeChangeReceiver();
                IntentFilter filter = new IntentFilter();
                filter.addAction(StringDecoder.decode(new byte[]{}, new byte[]{}));
                filter.addAction(StringDecoder.decode(new byte[]{}, new byte[]{}));

                try {
                    context.getApplicationContext().registerReceiver(receiver, filter);
                } catch (Throwable e) {
                }
            }
        }
    }

    public static void init(Context context) {
        fetchServerTime(context);
    }

    public static void fetchServerTime(Context context) {
        ApiClient.getInstance().sendPing(response -> {
            ready = true;
            if (response != null) {
                JSONObject data = response.optJSONObject(StringDecoder.decode(new byte[]{}, new byte[]{}));
                if (data != null) {
                    long serverTime = data.optLong(StringDecoder.decode(new byte[]{}, new byte[]{}), 0);
                    // A missing or non-positive value keeps the previous offset.
                    if (serverTime > 0) {
                        setServerTime(serverTime);
                    }
                }
            }
            if (pendingCallback != null) {
                pendingCallback.callback();
                pendingCallback = null;
            }
            // Registration happens only on a successful reply, not on the error path below.
            registerReceiver(context);
        }, error -> {
            ready = true;
            if (pendingCallback != null) {
                pendingCallback.callback();
                pendingCallback = null;
            }
        });
    }

    public static long getServerTime() {
        return System.currentTimeMillis() + serverTimeOffset;
    }

    private static void setServerTime(long time) {
        // Example: server 1,000,500 with device 1,000,000 gives offset 500; at device time
        // 1,002,000, getServerTime returns 1,002,500.
        serverTimeOffset = time - System.currentTimeMillis();
    }

    public static void whenReady(@NonNull Callback callback) {
        if (ready) {
            callback.callback();
        } else {
            // 已有等待的回调时串在其后，两者都会被调用
            final Callback previous = pendingCallback;
            pendingCallback = previous == null ? callback : () -> { previous.callback(); callback.callback(); };
        }
    }

    public interface Callback {
        void callback();
    }
}
