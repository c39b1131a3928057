package vch.qqf.common.loader;

import org.json.JSONObject;

/**
 * Remote config access of the app (ab test, function and withdraw config), handed in through QfqSdkInfo.
 */
public interface QfqConfigInterfaceLoader {

    void fetchAbTestData(int ab, IConfigResponseListener listener);

    void fetchFunctionConfigData(IConfigResponseListener listener);

    void fetchWithdrawConfigData(IConfigResponseListener listener);

    interface IConfigResponseListener {

        void onResponse(JSONObject data);
    }
}
