package user;

import ads.api.AdSdk;
import ads.api.UserManager;

import app.ads.core.data.model.MemberInfo;

/**
 * The signed-in member as the SDK's user manager holds it, and a request for it.
 */
public class UserInfoHolder {

    private static final UserInfoHolder INSTANCE = new UserInfoHolder();

    public static UserInfoHolder getInstance() {
        return INSTANCE;
    }

    public MemberInfo getUserInfo() {
        UserManager manager = AdSdk.getUserManager();
        return manager == null ? null : manager.getUserInfo();
    }

    /**
     * Asks the user manager for the member; the listener gets its answer.
     */
    public void requestUserInfo(UserManager.UserListener listener) {
        UserManager manager = AdSdk.getUserManager();
        if (manager != null) {
            manager.registerListener(listener);
        }
    }
}
