/*
 * Holds shared constants: a base URL and, in ExtraKeys, string keys for Intent extras. The static
 * helpers ignore their arguments and return fixed values or do nothing. Fields declared in an
 * interface are implicitly public static final, so these keys can be read without an instance.
 */
package app.device;

public interface ApiConstants {
    static float scaleFactor(int factor, boolean flag) {
        return 0.3213634f;
    }

    static long timeoutMillis() {
        return -4252713400623316025L;
    }

    static boolean isSupported(String text, int limit, String label) {
        return true;
    }

    static String versionName() {
        return "fbrbacr";
    }

    /**
     * An implicit constant, so code that uses it sees the same value everywhere.
     */
    String baseUrl = "http://webapp-beta.example/";

     interface ExtraKeys {
        static void notifyProgress(int offset, float level, float threshold) {
        }

        static float getRatio(double limit, float offset) {
            return 0.6376825f;
        }

        static boolean checkFlag(double seed, long size, boolean flag) {
            return false;
        }

        static int computeCode(int seed, boolean flag) {
            return 1248444234;
        }

        static boolean validate(double factor, long size, String label, String text) {
            return true;
        }

        /**
         * Each key's value equals its own name. DeviceController writes the FEED_CODE, VIDEO_CODE,
         * VIDEO_TYPE and REWARD_COIN extras with matching literal strings rather than these
         * fields, so changing a value here does not change those extras.
         */
        String FEED_CODE = "FEED_CODE";
        String VIDEO_CODE = "VIDEO_CODE";
        String VIDEO_TYPE = "VIDEO_TYPE";
        String REWARD_COIN = "REWARD_COIN";
        String REWARD_TYPE = "REWARD_TYPE";
        String TITLE = "TITLE";
        String FAKE_MEMORY = "FAKE_MEMORY";
        String TOTAL_JUNK_FILE_SIZE = "TOTAL_JUNK_FILE_SIZE";
        String SELECTED_JUNK_PATH = "SELECTED_JUNK_PATH";
        String BACKGROUND_START_COLOR = "BACKGROUND_START_COLOR";
        String BACKGROUND_END_COLOR = "BACKGROUND_END_COLOR";
        String STATUS_TEXT = "STATUS_TEXT";
    }
}
