// Stand-in for the device-risk token SDK the app imports under this package, which cannot be had (not
// served by any registry). Plain: it keeps the last request and has no token to give (receive answers
// null, which the app treats as "not available").
package network;

import android.content.Context;

public class NetworkClient {

    public static final int MODE_SYNC = 1;

    private static Request lastRequest;

    public static void send(Context context, Request request) {
        lastRequest = request;
    }

    /** The token for the last request; this stand-in has none. */
    public static String receive() {
        return null;
    }

    public static class Request {
        private String action;
        private String channel;
        private String extra;
        private int mode;

        public Request setAction(String action) {
            this.action = action;
            return this;
        }

        public Request setChannel(String channel) {
            this.channel = channel;
            return this;
        }

        public Request setExtra(String extra) {
            this.extra = extra;
            return this;
        }

        public Request setMode(int mode) {
            this.mode = mode;
            return this;
        }
    }
}
