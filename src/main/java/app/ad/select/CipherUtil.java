package app.ad.select;

import android.util.Base64;

import java.nio.charset.StandardCharsets;

/**
 * Encodes request bodies (and the web pages' parameters) for the ad server: UTF-8 text as one
 * line of Base64.
 */
public class CipherUtil {

    public static String encrypt(String text) {
        if (text == null) {
            return null;
        }
        return Base64.encodeToString(text.getBytes(StandardCharsets.UTF_8), Base64.NO_WRAP);
    }
}
