package com.sdk.core.base.model.response;

import org.json.JSONObject;

import app.ads.core.data.model.BaseResponse;

/**
 * 版本更新接口的返回：model部分解析为ModelData，没有model时为null
 */
public class ModelResponse extends BaseResponse {
    private ModelData model;

    public ModelData getModel() {
        return model;
    }

    @Override
    public BaseResponse jsonObjToJavaBean(JSONObject jsonObject) {
        JSONObject modelObj = jsonObject == null ? null : jsonObject.optJSONObject("model");
        if (modelObj != null) {
            model = new ModelData();
            model.apk = modelObj.optString("apk");
            model.ignore = modelObj.optInt("ignore");
        }
        return this;
    }
}
