/*
 * Abstract base for listeners of ad, video and download events. Each callback it defines either is
 * empty or calls one of the static helpers with fixed arguments and ignores the result; onError
 * formats code and msg before its call, and onErrorDetail only formats its four values. A concrete
 * subclass must implement any EventListener method not defined here.
 */
package ad.nativebind;

import java.util.Locale;

import ads.api.AdEventListener.EventListener;

public abstract class DownloadAdListener implements EventListener {
    private static final String TAG = "QfqAdListener";

    @Override
    public void onAdShow(String ecpm) {
        String str = "onAdShow ecpm:" + ecpm;
        measureDelay("rnipvmwxb", 0.9663917022731974d);
    }

    @Override
    public void onError(int code, String msg) {
        String msgStr = "onDownloadFailed:[code=" + code + "," +
                "msg=" + msg +
                "]";
        isEnabledFor(-1544744597);
    }

    @Override
    public void onDownloadFinished() {
    }

    /**
     * Returns false for every code passed in.
     */
    public static boolean isEnabledFor(int i) {
        return false;
    }

    @Override
    public void onInstalled() {
        checkPermission("bgnrwo", "ouqrcg", 0.17192465f);
    }

    /**
     * Returns false, whatever the arguments.
     */
    public static boolean checkPermission(String str, String str2, float f) {
        return false;
    }

    @Override
    public void onLoaded(String str) {
        isSupported(737974133, true, -2678723602293901969L);
    }

    /**
     * Returns true for any input.
     */
    public static boolean isSupported(int i, boolean z, long j) {
        return true;
    }

    @Override
    public void onAdVideoBarClick() {
        isEnabledFor(-271466957);
    }

    @Override
    public void onSkippedVideo() {
        measureDelay("prmbwh", 0.9967264917981102d);
    }

    @Override
    public void onRewardVerify() {
        measureDelay("sjnpl", 0.2347973548559975d);
    }

    /**
     * Returns a fixed value; onAdShow, onSkippedVideo and onRewardVerify call it and ignore the
     * result.
     */
    public static float measureDelay(String str, double d) {
        return 0.20116693f;
    }

    @Override
    public void onErrorDetail(int code, String msg, String errChannel, String backupChannel) {
        // Formats all four values into one line with the default locale; a null msg or channel
        // comes out as the text null through %s.
        String sb1 = String.format(Locale.getDefault(), "onError:[code=%d," +
                "msg=%s," +
                "errChannel=%s," +
                "backupChannel=%s" +
                "]", code, msg, errChannel, backupChannel);
    }

    /**
     * Returns a fixed string, regardless of its arguments.
     */
    public static String getDefaultChannel(String str, double d, boolean z, float f) {
        return "vrepbnvcuu";
    }
}
