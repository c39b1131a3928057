package com.app.sdk.ads.core.model;

import org.json.JSONObject;

/**
 * Shared type C043 (the members the web pages use; the shared version replaces this one): an ad
 * popup's payload, the ad config and icon of AdDetailInfo with the two text lines of AdInfo.
 */
public class AdPayload extends AdDetailInfo {

    public String text1;
    public String text2;

    @Override
    public void jsonToObject(JSONObject json) {
        super.jsonToObject(json);
        AdInfo texts = new AdInfo();
        texts.jsonToObject(json);
        text1 = texts.text1;
        text2 = texts.text2;
    }
}
