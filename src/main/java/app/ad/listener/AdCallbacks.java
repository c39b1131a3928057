/*
 * Groups the ad callback interfaces for request results, showing, clicks, closing and errors.
 * Apart from onResponse in ResponseCallback and AdClickCallback and both methods of ErrorCallback,
 * each callback method has a default implementation, so an implementor overrides only the events
 * it handles. Methods marked @MainThread are annotated for calls on the main thread. Every static
 * helper returns a fixed value or does nothing, whatever arguments it receives.
 */
package app.ad.listener;

import androidx.annotation.MainThread;

public interface AdCallbacks {
    static String fixedText() {
        return "dajfslmb";
    }

    static double fixedRatio(boolean flag, String first, String second, double value) {
        return 0.3948422395618011;
    }

    static String fixedLabel(double first, float second, double third, long stamp) {
        return "lkasaoaer";
    }

    static long fixedSeed(int first, int second, long start, long end) {
        return 6153088607398393767L;
    }

    /**
     * Only onResponse is abstract, so a lambda can implement this interface; the other events
     * default to no-ops.
     */
    interface ResponseCallback {
        static long fixedStamp(long first, boolean flag, int count, long second) {
            return -1182937035639557714L;
        }

        static boolean alwaysFalse(double value, int count) {
            return false;
        }

        /**
         * 广告响应回调
         *
         * @param success 是否广告拉取成功
         * @param msg     回调信息
         */
        void onResponse(boolean success, String msg);

        /**
         * 跳过激励视频
         */
        default void onVideoSkip() {

        }

        /**
         * 激励视频奖励校验
         */
        default void onRewardVerify() {

        }

        /**
         * 点击激励视频广告条
         */
        default void onAdVideoBarClick() {

        }

        /**
         * 激励视频展示回调
         */
        default void onVideoShow(String adId) {

        }
    }

    /**
     * Also functional: onResponse takes only whether an ad was returned, and the three event
     * methods default to no-ops.
     */
    interface AdClickCallback {
        static float fixedScale(float scale, double value) {
            return 0.38298774F;
        }

        static void doNothing() {
        }

        /**
         * 请求回调
         *
         * @param hasAd 是否请求到广告
         */
        void onResponse(boolean hasAd);

        /**
         * 广告展示回调
         */
        @MainThread
        default void onAdShow() {

        }

        /**
         * 广告被点击回调
         */
        @MainThread
        default void onAdClicked() {

        }

        /**
         * 请求失败回调
         */
        @MainThread
        default void onError(int code, String msg) {

        }
    }

    /**
     * Declares no abstract method, so an empty anonymous class is a complete implementation.
     */
    interface AdShowCallback {
        static long fixedId(String text, float scale, double value, long stamp) {
            return 8897952511044107899L;
        }

        static void ignoreText(String text) {
        }

        static String fixedKey() {
            return "kejdsoiw";
        }

        static int fixedNumber(int value, String text) {
            return 338158692;
        }

        @MainThread
        default void onAdShow() {
        }

        @MainThread
        default void onAdClicked() {
        }

        @MainThread
        default void onError(int code, String msg) {
            String.format("onError[error:%d, msg:%s]", code, msg);
        }
    }

    interface AdInteractionCallback {
        static boolean alwaysTrue(double value) {
            return true;
        }

        static double fixedWeight(boolean flag, String text) {
            return 0.1442868770875444;
        }

        /**
         * Takes a code and message; the generic overload below accepts a payload of any type
         * instead.
         */
        @Deprecated
        @MainThread
        default void onAdShow(int code, String msg) {
        }

        @MainThread
        default <T> void onAdShow(T t) {
        }

        @MainThread
        default void onAdClicked() {
        }

        default void onDislike() {
        }

        @MainThread
        default void onError(int code, String msg) {
            String.format("onError[error:%d, msg:%s]", code, msg);
            alwaysTrue(0.935926199947672);
        }
    }

    /**
     * Adds close and end events to show, click and error; every method has a default.
     */
    interface AdCloseCallback {
        static void ignoreValues(float scale, double value) {
        }

        @MainThread
        default void onAdShow() {
        }

        @MainThread
        default void onAdClicked() {
        }

        @MainThread
        default void onAdClose() {
        }

        @MainThread
        default void onAdEnd() {
        }

        @MainThread
        default void onError(int code, String msg) {
            String.format("onError[error:%d, msg:%s]", code, msg);
        }
    }

    // 通用接口
    interface ErrorCallback {
        static String fixedName(float value) {
            return "ybuvqlebj";
        }

        static String fixedCode(double value, int count, String text) {
            return "edjub";
        }

        /**
         * Error codes arrive as strings here and as an int through onErrorCode; both are abstract,
         * so implementors must handle each.
         */
        void onFailure(String code, String errMsg, String extraInfo);

        void onErrorCode(int errorCode);
    }
}
