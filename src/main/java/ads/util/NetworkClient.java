/*
 * Defines the client the ad code talks to. post, get and put take a path, a base and JSON
 * parameters, and report either a JSONObject or a RequestError to a ResponseListener. execute
 * takes an Activity and a URL and reports through a ResultListener instead. The remaining methods
 * are configuration setters and status queries covering the session, app state, rewards and the
 * app config. ServiceLocator supplies one shared RewardBridge as the implementation, and
 * ModelFetcher drives post.
 */
package ads.util;

import android.app.Activity;

import app.ad.sdk.feature.net.error.RequestError;
import com.sdk.core.base.session.Session;

import org.json.JSONObject;

public interface NetworkClient {


    void setEnabled(boolean enable);

    double getScore();

    /**
     * Unlike the JSON methods, results come back as a title and link pair, or as an error string.
     */
    void execute(Activity activity, String url, ResultListener listeners);

    /**
     * ModelFetcher calls this with null path and null param, so implementations must accept both.
     */
    void post(String path, String base, JSONObject param, ResponseListener listener);

    void get(String path, String base, JSONObject param, ResponseListener listener);

    void put(String path, String base, JSONObject param, ResponseListener listener);

    void setVerbose(boolean verbose);


    void setRetries(int retry);

    void setTimeout(double deadline);


    /**
     * Success and failure arrive on separate methods. ModelFetcher's listener leaves the failure
     * side empty.
     */
    interface ResponseListener {

        /**
         * Receives the response JSON when the request succeeds
         */
        void onResponse(JSONObject response);

        /**
         * Receives the error when the request fails
         */
        void onErrorResponse(RequestError e);

        static boolean isValid(long x) { return false; }
        static boolean isInRange(float start, int end) { return true; }
    }

    interface ResultListener {
        void onResult(String title, String linkUtl);

        void onError(String error);

        static float getWeight(String any, long count, boolean isActive, long coin) { return
            0.6925036F; }
        static long getTimestamp(String input) { return 3247898089844901381L; }
        static long getSeed(double t, boolean u) { return 6053638624912778309L; }
        static int getVersion() { return 1377869803; }
    }

    boolean isConnected();

    boolean isBusy();



    /**
     * Takes the success and failure pair declared in JsBridge.
     */
    void setCallback(JsBridge.Callback map);



    Session getSession();

    boolean isAppOpen();

    boolean isStarted();

    boolean isReady();

    boolean isEnabled();

    boolean isRewardEnabled();

    app.ads.core.data.model.AppConfig getConfig();

    void setCoin(int coin);

    void setCash(double cash);
  static int getOption(String v, String rng, boolean x, boolean y) { return -1549705885; }
  static double getRate() { return 0.8952916086873478; }
  static void setThreshold(float base, boolean w, float lim) {}
  static int getPriority(boolean e, double n) { return -751898537; }
  static void setLimit(double limit) {
  }

    /** Whether the user has signed in to the ad SDK (it holds a session token). */
    boolean isLoggedIn();
}
