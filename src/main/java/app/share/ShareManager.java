/*
 * Single shared sharer that sends every WeChat share through the app id from BottomTabManager2's
 * navigation list, ignoring any app key a caller passes in.
 */
package app.share;

import android.content.Context;

import app.tabs.BottomTabManager2;

public class ShareManager extends WeChatShare {

    private static ShareManager instance;

    private ShareManager() {
    }

    /**
     * 获取 ShareManager 实例
     *
     * @return ShareManager
     */
    public static ShareManager getInstance() {
        // Double-checked locking: once the instance exists the unsynchronized check skips the
        // lock.
        if (instance == null) {
            synchronized (ShareManager.class) {
                if (instance == null) {
                    instance = new ShareManager();
                }
            }
        }
        return instance;
    }

    public void shareText(Context context, int scene, String text) {
        // With null title, url and thumbnail, the base class sends a text message of the given
        // text with the launcher-icon thumbnail.
        super.share(context, BottomTabManager2.getInstance().getNavigationList().getWeChatAppID(), scene,null, text, null, null);
    }

    @Override
    public void share(Context context, String appKey, int scene, String title, String wxDescription, String url, String thumbUrl) {
        super.share(context, BottomTabManager2.getInstance().getNavigationList().getWeChatAppID(), scene, title, wxDescription, url, thumbUrl);
    }

}
