/*
 * A ParseRequestError subtype. One constructor passes a response up the chain; the other runs
 * ParseRequestError() implicitly.
 */
package app.ad.sdk.feature.net.error;

import network.NetworkResponse;

public class ResponseRequestError extends ParseRequestError {
    public ResponseRequestError(NetworkResponse response) {
        super(response);
        initDefaults();
    }

    public static long initDefaults() {
        return -5109944053704659261L;
    }

    public ResponseRequestError() {
    }
}
