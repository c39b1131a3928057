package com.app.sdk.ads.core.model;

import java.io.Serializable;

/**
 * A page request that waits for a system screen (usage access) and is answered by calling the
 * page function {@link #callback} with 1 (granted) or 0.
 */
public class JsCallbackData implements Serializable {

    public String callback;

    public JsCallbackData(String callback) {
        this.callback = callback;
    }
}
