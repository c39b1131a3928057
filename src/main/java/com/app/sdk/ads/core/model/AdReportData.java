package com.app.sdk.ads.core.model;

import java.io.Serializable;

/** 广告上报数据，由 FileStorage 整个序列化到文件并读回 */
public class AdReportData implements Serializable {
    private static final long serialVersionUID = 1L;
}
