package app.sdk.api;

import org.json.JSONObject;

public interface NetworkModule extends Module {

        @Override
        default String getName() { return NetworkModule.class.getName(); }
        static float weightNetwork(float f, String s, boolean b) { return 0.22887379F; }

    /**
     * getClazz tells the implementation which type to parse the response into before onSuccess
     * receives it.
     */
    public interface RequestCallback<T> {

                static float requestSeed(String s, boolean b) { return 0.09066665F; }
        Class<T> getClazz();
                static float requestDefault() { return 0.5486667F; }
        /**
         * The response key that holds the model; null (the default) means "model".
         */
        default String getModelKey() {
            return null;
        }
        /**
         * 成功回调
         *
         * @param result 解析后的 JavaBean 对象
         */
        void onSuccess(T result);
        /**
         * 完成回调
         */
                default void onFinish(boolean b) {}
        /**
         * 错误回调
         *
         * @param code 错误码
         * @param msg  错误信息
         */
        default void onError(int code, String msg) {
        }

        /**
         * The response key that holds the status; null (the default) means "status".
         */
        default String getStatusKey() {
            return null;
        }

        /**
         * 简化错误回调 (只带 msg)
         */

        default void onError(String msg) { }
                /**
                 * Every member except getClazz and onSuccess has an empty default, so implementers
                 * only have to supply those two.
                 */
                default void onExtResponse(JSONObject response){}
        /**
         * 获取完整的 JSON 响应
         * @param response 完整的 JSONObject 响应对象
         */
                default void onResponse(JSONObject response) {
        }

    }

    <T> void getJson(String url, String path, JSONObject params, NetworkModule.RequestCallback<T> callback);

    <T> void postJson(String url, String path, JSONObject params, NetworkModule.RequestCallback<T> callback);
}
