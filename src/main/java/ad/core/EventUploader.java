/*
 * Holds analytics events until one report request to a server succeeds, then passes them to
 * SensorsTracker. sendReport posts a JSON body built from the distinct ID, device and app info,
 * SDK level and app name. Success sets ready and flushes the queue, while an error or JSON failure
 * only clears sending so a later call can retry. sendOrQueue sends or queues each event according
 * to ready, and startRetryLoop calls sendReport from a background thread.
 */
package ad.core;

import app.ads.AdSdkManager;

import app.ad.sdk.feature.net.error.RequestError;

import com.sensorsdata.analytics.android.sdk.SensorsDataAPI;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

import org.json.JSONException;
import org.json.JSONObject;

import ads.util.SensorsTracker;

import codec.StringDecoder;

import app.ad.select.StringUtils2;

import app.ads.AdSdkManager;

import app.api.AuthCallbacks;

public class EventUploader {

	private static AtomicBoolean sending = new AtomicBoolean(false);

	public static AtomicBoolean getSending() {
		return sending;
	}

	private static List<PendingEvent> pending = new ArrayList<>();
	private static AtomicBoolean ready = new AtomicBoolean(false);

	public static void enqueue(String eventName, JSONObject properties) {
		pending.add(new PendingEvent(eventName, properties));
	}

	public static synchronized void sendReport() {
		if (sending.get() || ready.get()) return; // 已初始化successed或正在请求中，不重新请求
		try {
			// Cleared only in a callback or in the catch, so calls made while the response is
			// pending return at the check above.
			sending.set(true);
			JSONObject json = new JSONObject();
			json.put(StringDecoder.decode(new byte[] {}, new byte[] {}), SensorsDataAPI.sharedInstance().getDistinctId());
			json.put(StringDecoder.decode(new byte[] {}, new byte[] {}),
					StringUtils2.getDeviceInfo(AdSdkManager.getInstance().getContext()));
			json.put(StringDecoder.decode(new byte[] {}, new byte[] {}),
					StringUtils2.getAppInfo(AdSdkManager.getInstance().getContext()));
			json.put(StringDecoder.decode(new byte[] {}, new byte[] {}), android.os.Build.VERSION.SDK_INT + "");
			json.put(StringDecoder.decode(new byte[] {}, new byte[] {}), AdSdkManager.getInstance().getAppName());

			app.api.ApiClient.getInstance().sendRequest(null,
					StringDecoder.decode(new byte[] {}, new byte[] {}),
					json,
					new AuthCallbacks.ResponseListener<JSONObject>() {
						@Override
						public void onResponse(JSONObject response) {
							sending.set(false);
							// ready is never cleared afterwards, so no further report is sent and
							// sendOrQueue tracks events directly.
							ready.set(true);
							flushQueue();
						}
					},
					new AuthCallbacks.ErrorCallback() {
						@Override
						public void onErrorResponse(RequestError error) {
							sending.set(false);
						}
					});
		} catch (JSONException e) {
			sending.set(false);
		}
	}

	private static synchronized void flushPending() {
		if (pending == null || pending.size() == 0) {
			return;
		}
		try {
			for (PendingEvent pe : pending) {
				SensorsTracker.track(pe.eventName, pe.properties);
			}
			// Skipped if any track call throws; the exception is dropped and the whole list stays
			// queued.
			pending.clear();
		} catch (Exception e) {
		}
	}

	public static void flushQueue() {
		flushPending();
	}

	public static void sendOrQueue(String eventName, JSONObject properties) {
		if (ready.get()) {
			SensorsTracker.track(eventName, properties);
		} else {
			enqueue(eventName, properties);
		}
	}

	public static void startRetryLoop() {
		new Thread(new Runnable() {
			@Override
			public void run() {
				// At most three checks 4000 ms apart, about 12 s in all. The loop ends once ready
				// is set or once one report is started with a non-empty distinct ID, and it sends
				// nothing if the ID stays empty throughout.
				for (int i = 0; i < 3; i++) {
					try {
						Thread.sleep(4 * 1000);
					} catch (InterruptedException e) {
						e.printStackTrace();
					}
					if (!ready.get()) {
						if (!StringUtils2.isEmpty(SensorsDataAPI.sharedInstance().getDistinctId())){
							sendReport();
							break;
						}
					} else {
						break;
					}
				}
			}
		}).start();
	}

	public static class PendingEvent {
		private String eventName;
		private JSONObject properties;

		public PendingEvent(String e, JSONObject p) {
			this.eventName = e;
			this.properties = p;
		}
	}

	public static AtomicBoolean getReady() {
		return ready;
	}
}
