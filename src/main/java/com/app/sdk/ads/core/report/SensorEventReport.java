package com.app.sdk.ads.core.report;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 一条统计事件的上报：事件名与事件属性。
 */
public class SensorEventReport {

    private String eventName;
    private JSONObject sensorData;

    public void setEventName(String eventName) {
        this.eventName = eventName;
    }

    public void setSensorData(JSONObject sensorData) {
        this.sensorData = sensorData;
    }

    public JSONObject toJsonObj() {
        JSONObject obj = new JSONObject();
        try {
            obj.put("event_name", eventName);
            obj.put("sensor_data", sensorData);
        } catch (JSONException ignored) {
        }
        return obj;
    }
}
