package com.sdk.core.base.model.response;

import java.io.Serializable;

/**
 * 版本更新信息：新版本安装包地址（为空表示已是最新版本），ignore为1时不提示更新
 */
public class ModelData implements Serializable {

    String apk;
    int ignore;

    public String getApk() {
        return apk;
    }

    public int getIgnore() {
        return ignore;
    }
}
