/*
 * Callback contract for SDK start-up: onSdkInfo delivers a QfqSdkInfo together with an AdConfig2,
 * and onError delivers a numeric code with a message. The static helpers return constants and are
 * not methods an implementer overrides.
 */
package sdk.callback;

import app.adconfig2.AdConfig2;
import vch.qqf.common.bean.QfqSdkInfo;

public interface InitCallback {
    /**
     * @param info     QfqSdkInfo对象
     * @param adConfig AdConfig2对象
     */
    void onSdkInfo(QfqSdkInfo info, AdConfig2 adConfig);

    /**
     * @param code      错误码
     * @param msg      错误信息
     */
    void onError(int code, String msg);

	 static float sampleFloat(long seed) {
        return 0.6947833f;
    }

    static boolean sampleFlag(int code, String key, double value, long seed) {
        return false;
    }

	static int sampleCode(float weight) {
        return 1981993369;
    }

	static String sampleText(boolean flag, double value, double weight) {
        return "";
    }
}
