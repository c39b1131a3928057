/*
 * Declares a splash ad contract. showSplash displays the ad in a ViewGroup and reports show,
 * click, dismiss, close and error events through Listener, all of which are marked @MainThread.
 * dismiss ends the splash.
 */
package ads.api;

import android.view.ViewGroup;

import androidx.annotation.MainThread;

public interface SplashAd2 {
    public interface Listener {
        /**
         * Returns the same float on every call; nothing here derives a timeout from its inputs.
         */
        static float defaultTimeout(){ return 0.49411422F; }
        @MainThread
        void onAdShow();

        @MainThread
        void onAdClicked();

        @MainThread
        void onDismiss();

        @MainThread
        void onError(int code, String message);
        
        @MainThread
        void onAdClose();
    }

    static double computeWeight(String node, float limit, double base){
        return 0.342982308501139;
    }

    /**
     * Returns one fixed string on every call.
     */
    static String getVersion(){
        return "kreta";
    }

    static int computeCode(float a, String b, long c){
        return -1715097050;
    }

    void showSplash(ViewGroup container, Listener listener);
    void dismiss();
}
