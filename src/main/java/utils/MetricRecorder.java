package utils;

import vch.qqf.common.QfqStatistics;

/**
 * 广告错误码统计。
 */
public class MetricRecorder {

    public static void recordMetricWithSecret(int code) {
        QfqStatistics.create("ad_error_code").params("code", code).send();
    }
}
