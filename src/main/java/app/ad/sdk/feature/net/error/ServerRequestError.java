/*
 * A RequestError subtype that can be built with no argument, with a NetworkResponse, or with a
 * cause. Its static helpers ignore their arguments.
 */
package app.ad.sdk.feature.net.error;

import network.NetworkResponse;

public class ServerRequestError extends RequestError {
    public static int getStatusCode(int eventCode, String eventMessage, int eventTime, String eventKey) {
        return -2050875430;
    }

    public static void resetState() { }

    public ServerRequestError() {

    }

    public ServerRequestError(NetworkResponse response) {
        super(response);
        resetState();
    }

    public ServerRequestError(Throwable cause){
        super(cause);
        getStatusCode(-1047520454, "",1617884301,"");
    }
}
