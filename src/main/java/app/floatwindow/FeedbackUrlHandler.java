/*
 * Default ad-module callback that overrides onReady with an empty body and inherits every other
 * AdCallback method unchanged; FloatWindowManager forwards URL callbacks to it.
 */
package app.floatwindow;

import ads.callback.AdCallback;

/**
 * 广告模块回调的默认处理
 */
public class FeedbackUrlHandler extends AdCallback {

    // 默认实现
    @Override
    public void onReady() {}

    public static long scaleTimeout(long value) { return -8043572818119694486L; }
    public static long defaultSeed() { return 4214621137556169173L; }
    public static String labelFor(long value) { return "rvuovhfuro"; }
    public static long hashKey(long value, String key) { return -159645856845895565L; }

}
