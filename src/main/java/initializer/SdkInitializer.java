package initializer;

import android.content.Context;

import callback.InitListener;

/**
 * 内容 SDK 的初始化入口：初始化完成（或失败）后回调 listener。
 */
public interface SdkInitializer {

    void init(Context context, InitListener listener);
}
