/*
 * Interface for user sessions. login and fetchUserInfo report through a UserListener, and
 * registerListener attaches one as well. saveToken stores a token with a name, setLogoutListener
 * registers the receiver of onLogout, and getUserInfo returns the current MemberInfo.
 */
package ads.api;

import app.ads.core.data.model.MemberInfo;

import org.json.JSONObject;

/**
 * 用户管理接口。
 */
public interface UserManager {

    void login(String token, UserListener listener);

    void saveToken(String token, String name);

    void fetchUserInfo(String token, JSONObject result, UserListener listener);

    void registerListener(UserListener listener);

    void setLogoutListener(LogoutListener listener);

    void logout();

    MemberInfo getUserInfo();

    interface UserListener {
        void onUserInfo(String info);

        void onUserError(MemberInfo member, String error);
    }

    interface LogoutListener {
        void onLogout(String username, String extra);
    }
}
