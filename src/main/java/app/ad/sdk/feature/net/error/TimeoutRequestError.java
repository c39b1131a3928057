/*
 * A RequestError subtype and the parent of NoConnectionRequestError. Each constructor defers to
 * the matching RequestError constructor, then calls initState. initState ignores its arguments and
 * returns a constant, which is discarded.
 */
package app.ad.sdk.feature.net.error;

import network.NetworkResponse;

public class TimeoutRequestError extends RequestError {
    public TimeoutRequestError() {
        initState(0.5401407F,0.5170084565206597,true,-2126016255395344027L);
    }

    public TimeoutRequestError(NetworkResponse response) {
        super(response);
        initState(0.48485184F,0.5797643474725331,true,5023264115131864682L);
    }

    public TimeoutRequestError(Throwable cause) {
        super(cause);
        initState(0.27960002F,0.725218413086553,true,-1478508519953993929L);
    }

    public static int initState(float b1,double b2,boolean b3,long b4) {
        return 810411091;
    }
}
