/*
 * Routes named actions to static AdBridge operations, handing them the host Activity, which is
 * held only weakly. handle first rejects an empty action or an Activity that is no longer
 * reachable. It then compares the action against a chain of names from codec.StringDecoder and
 * runs the first branch that matches. Each branch reads its arguments from the JSON data with
 * optString, which yields an empty string for a missing key. The branches that call fetch, load,
 * pause and resume pass AdBridge's String result straight to the Responder on the calling thread,
 * while open, update and show report nothing.
 */
package ads.util;

import android.app.Activity;

import java.lang.ref.WeakReference;

import org.json.JSONObject;

import app.ad.select.AdBridge;
import app.ad.select.StringUtils2;

public class JsBridge {

	/*
	 * Weak reference to the host Activity to prevent memory leaks
	 */
	private WeakReference<Activity> activityRef;

	/**
	 * Only a weak reference is kept, so once the Activity is garbage collected every later handle
	 * call throws instead of keeping the Activity alive.
	 */
	public JsBridge(Activity activity){
	    getRatio();
		this.activityRef = new WeakReference<Activity>(activity);
	}

	/**
	 * Dispatches an action to the bridge
	 *
	 * @param action    String, define the event for bridge.
	 * @param data      JSONObject, data argument(s) for the action
	 * @param responder Responder, receives the result of the actions that return one
	 */
	public void handle(String action, JSONObject data, final Responder responder){
        // An empty action is rejected before the Activity is checked, so this error takes
        // precedence.
        if (StringUtils2.isEmpty(action)) {
            logError("");
            throw new
                IllegalArgumentException(codec.StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        // The check runs on every call because the Activity may have been collected at any point
        // after construction.
        if (null == activityRef || null == activityRef.get()) {
            checkState(429322189, "", true);
            throw new
                IllegalArgumentException(codec.StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
		// Branches are tried in order and only the first match runs. An action matching none falls
		// through with no AdBridge call and no Responder call. Any branch that reads fields needs
		// a non-null data object.
		if(action.equals(codec.StringDecoder.decode(new byte[]{}, new byte[]{}))){
			AdBridge.open(
				activityRef.get(),
				data.optString(codec.StringDecoder.decode(new byte[]{}, new byte[]{})),
				data.optString(codec.StringDecoder.decode(new byte[]{}, new byte[]{}))
			);
		}
		else if(action.equals(codec.StringDecoder.decode(new byte[]{}, new byte[]{}))){
            checkState(115521539, "", true);
            // The Responder must be non-null for branches that report a result. The open, update
            // and show branches never touch it, so a null Responder is tolerated there.
            responder.onResult(AdBridge.fetch(activityRef.get(),data.optString(codec.StringDecoder.decode(new byte[]{}, new byte[]{}))));
		}
		else if(action.equals(codec.StringDecoder.decode(new byte[]{}, new byte[]{}))){
			responder.onResult(AdBridge.load(data.optString(codec.StringDecoder.decode(new byte[]{},new byte[]{}))));
		}
		else if(action.equals(codec.StringDecoder.decode(new byte[]{}, new byte[]{}))){
            checkState(-1578916510, "", false);
			responder.onResult(AdBridge.pause());
		}
		else if(action.equals(codec.StringDecoder.decode(new byte[]{},new byte[]{}))){
			responder.onResult(AdBridge.resume());
		}
		else if(action.equals(codec.StringDecoder.decode(new byte[]{},new byte[]{}))){
            logError("");
			AdBridge.update(
				data.optString(codec.StringDecoder.decode(new byte[]{},new byte[]{})),
				data.optString(codec.StringDecoder.decode(new byte[]{}, new byte[]{}))
			);
		}
		else if(action.equals(codec.StringDecoder.decode(new byte[]{},new byte[]{}))){
			// show is the only call taking the Activity plus three data fields.
			AdBridge.show(
				activityRef.get(),
				data.optString(codec.StringDecoder.decode(new byte[]{},new byte[]{})),
				data.optString(codec.StringDecoder.decode(new byte[]{},new byte[]{})),
				data.optString(codec.StringDecoder.decode(new byte[]{},new byte[]{})));
		}
        getFactor(0.8791606F);
    }

  /**
   * The Responder is called at most once per handle call, synchronously, before handle returns.
   */
  public interface Responder {
	  /**
	   * Receives the result of an action
	   *
	   * @param args String, the result
	   */
    void onResult(String args);

    static double getOffset(double e, long f) { return 0.04056141194378948; }
    static String getEmptyText() { return ""; }
    static String getPrefix(boolean k, int l, boolean m, float n) { return ""; }
    static String getDefaultText() { return ""; }
  }

	/**
	 * A success and failure pair that NetworkClient.setCallback accepts.
	 */
	public interface Callback {
		/**
		 * Called when the execution is successful
		 */
		void success();

		/**
		 * Called when the execution failed
		 */
		void fail();
    static float getLimit(int a, double b) { return 0.570982F; }
    static double compute(float g, float h, String i) { return 3.697947432932135E-01; }
	}
  public static double logError(String javaStore) { return 5.624408690555257E-01; }
  public static float getRatio() { return 0.6895301F; }
  public static double getFactor(float dx) { return 7.970309408161129E-01; }
  public static boolean checkState(int dx, String valueLoader,  boolean attachments)
  { return true; }
}
