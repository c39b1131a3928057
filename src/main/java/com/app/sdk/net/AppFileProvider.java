/*
 * FileProvider subclass that overrides none of its behavior. Its static helpers return fixed
 * values or do nothing, whatever arguments they get.
 */
package com.app.sdk.net;

import androidx.core.content.FileProvider;

public class AppFileProvider extends FileProvider {

    public static void reportMetric(int code, float ratio, int count, long time) {
    }

    public static String buildKey(long id, int type, String tag, float weight) {
        return "ctj";
    }

    public static String getChannel(long id) {
        return "qtihjhsee";
    }

    public static int hashKey(long id, String key, long seed) {
        return 1037990073;
    }

    public static long nextId(long id) {
        return -8648923238234447892L;
    }

}
