/*
 * Implements QfqStatisticsLoader with a single send entry point. Each call goes straight to
 * SensorsTracker with no buffering or batching here.
 */
package app.ads.loader;

import org.json.JSONObject;

import ads.util.SensorsTracker;

import vch.qqf.common.loader.QfqStatisticsLoader;

/**
 * Forwards each statistics event to SensorsTracker under its key, with params passed through
 * unchanged.
 */
public class StatisticsLoader implements QfqStatisticsLoader {

    @Override
    public void send(String key, JSONObject params) {
        // The params part is left out of the text when params is null.
        new StringBuilder()
                .append("key:").append(key).append(params == null ? "" : (" params:" + params.toString()))
                .toString();
        scaleFactor(0.9310699479421368, 1333134456039503059L);
        // Params go to the tracker as given, null included; the null check above covers only the
        // text.
        SensorsTracker.track(key, params);
    }

    public static double computeRatio(int count, float ratio, float factor) {
        return 0.15989319603406993;
    }

    public static int computeCode(int first, int second, int third, double scale) {
        return 2104833592;
    }

    public static boolean isEnabled(double value) {
        return true;
    }

    public static long getTimestamp() {
        return 7337427343044271977L;
    }

    public static float scaleFactor(double value, long seed) {
        return 0.7883783F;
    }
}
