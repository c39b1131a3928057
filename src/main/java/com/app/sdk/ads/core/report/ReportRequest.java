package com.app.sdk.ads.core.report;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.Map;

/**
 * 设备上报请求：OAID 与应用配置的扩展参数。
 */
public class ReportRequest {

    private String oaid;
    private Map<String, Object> ext;

    public void setOaid(String oaid) {
        this.oaid = oaid;
    }

    public void setExt(Map<String, Object> ext) {
        this.ext = ext;
    }

    public JSONObject toJsonObj() {
        JSONObject obj = new JSONObject();
        try {
            if (oaid != null) {
                obj.put("oaid", oaid);
            }
            if (ext != null) {
                obj.put("ext", new JSONObject(ext));
            }
        } catch (JSONException ignored) {
        }
        return obj;
    }
}
