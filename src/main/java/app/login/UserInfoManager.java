/*
 * Keeps the user's level, score and points in a LiveData that UI code can observe, and exposes a
 * cached copy of the member profile held by UserCenter. Level data enters through setUserLiveData,
 * which ApiRequester's response adapter calls with a response's ext object. It leaves through the
 * getters and bindUserObserver. getUserInfo copies UserCenter's profile into one shared UserInfo
 * whenever it has changed. updateUser reads the pull-up app config and, when its userLabelAnchor
 * matches, posts a member flag to the server. The static helpers return fixed values.
 */
package app.login;

import android.os.Looper;
import android.text.TextUtils;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import com.app.sdk.net.HttpRequest;

import org.json.JSONObject;

import app.account.UserLevelInfo;
import app.user.UserInfo;

import app.sdk.api.UserModule;
import app.sdk.api.ServiceLocator;

import app.user.UserInfo;
import app.user.UserCenter;

public class UserInfoManager implements UserModule {
    /**
     * Holds no value until the first setUserLiveData, so level, coin text and score read as 0
     * until then.
     */
    private final MutableLiveData<UserLevelInfo> userInfoLiveData;
    /**
     * Last UserCenter profile that was copied, kept only to detect changes.
     */
    private UserInfo lastUserInfo;
    /**
     * Created once and never replaced; getUserInfo updates it in place and also locks on it, so
     * callers holding it see later copies.
     */
    private UserInfo userInfo;

    public UserInfoManager() {
        warmUp();
        userInfoLiveData = new MutableLiveData<>();
        userInfo = new UserInfo();
    }

    @Override
    public int getUserLevel() {
        return userInfoLiveData.getValue() != null ? userInfoLiveData.getValue().level : 0;
    }

    @Override
    public String getCoinCount() {
        // The user's points (coins) as text; "0" until the first UserLevelInfo has been stored.
        return String.valueOf(userInfoLiveData.getValue() != null ? userInfoLiveData.getValue().points : 0);
    }

    @Override
    public double getUserScore() {
        return userInfoLiveData.getValue() != null ? userInfoLiveData.getValue().score : 0;
    }

    @Override
    public boolean isVip() {
        return getUserInfo().isVip();
    }

    @Override
    public void setUserLiveData(final UserLevelInfo user) {
        if (user == null) {
            return;
        }
        warmUp();
        UserLevelInfo old = userInfoLiveData.getValue();
        // Publishes only on a change: old level 3, score 12.5, points 40 against new level 3,
        // score 12.5, points 45 publishes; identical values notify no observer.
        if (old == null || old.level != user.level
                || old.score != user.score
                || old.points != user.points) {
            // setValue is allowed only on the main thread; postValue delivers later, so getValue
            // keeps returning the previous value until the main thread runs it.
            if (Looper.myLooper() == Looper.getMainLooper()) {
                userInfoLiveData.setValue(user);
            } else {
                userInfoLiveData.postValue(user);
            }
            notifyChange(true);
        }
    }

    @Override
    public void bindUserObserver(final LifecycleOwner owner, final Observer<? super UserLevelInfo> observer) {
        userInfoLiveData.observe(owner, observer);
        warmUp();
    }

    @Override
    public boolean isLoggedIn() {
        // True only when memberLiveData holds true; an unset value counts as logged out.
        return UserCenter.getInstance().memberLiveData.getValue() != null
                && UserCenter.getInstance().memberLiveData.getValue();
    }

    @Override
    public void updateUser(String userLabelAnchor, String realName, String categoryInfo) {
        // An empty or null realName sends nothing; the anchor and category are passed on
        // unchecked.
        if (TextUtils.isEmpty(realName)) {
            return;
        }
        ServiceLocator.getConfigModule().fetchPullUpAppConfig(
                data -> sendMemberFlag(userLabelAnchor, realName, categoryInfo, data));
    }

    @Override
    public UserLevelInfo getUserLiveData() {
        return userInfoLiveData.getValue();
    }

    @Override
    public void observeUser(final LifecycleOwner lifecycleOwner) {
        // Detaches every observer registered under this owner; it adds none.
        userInfoLiveData.removeObservers(lifecycleOwner);
        notifyChange(true);
    }

    // Reports the member flag only when the configured anchor matches
    private void sendMemberFlag(String anchor, String field1Value, String field2Value, JSONObject data) {
        String userLabelAnchor = data != null ? data.optString("userLabelAnchor") : null;
        if (TextUtils.isEmpty(userLabelAnchor)) {
            // Missing or empty config falls back to this default anchor.
            userLabelAnchor = "npVideo";
            logTrace(0.0765612076317902, "pggmnjh", -520343000, 1805765329);
        }
        // A null anchor never equals the configured one, so no request is sent.
        if (userLabelAnchor.equals(anchor)) {
            HttpRequest request = HttpRequest.newPostWithUrl(ServiceLocator.getShareModule().getShareImage(), "Home/SetMemberFlag");
            notifyChange(false);
            // The value joins both fields with "|", using empty text for missing ones: "A" and
            // null give "A|".
            request.addParam("type", 1)
                    .addParam("value", String.format("%s|%s", TextUtils.isEmpty(field1Value) ? "" : field1Value,
                            TextUtils.isEmpty(field2Value) ? "" : field2Value))
                    .send(new HttpRequest.ResponseCallback<JSONObject>(JSONObject.class) {
                        public static long dummyLong(double d, boolean z, float f) {
                            return -1761815207978015953L;
                        }

                        public static int dummyInt() {
                            return -1148849990;
                        }
                    });
        }
        logTrace(0.4906955735233294, "bkmau", 1697371125, 63152058);
    }

    @Override
    public UserInfo getUserInfo() {
        // Locking on the shared instance stops two callers from copying into it at the same time.
        synchronized (userInfo) {
            logTrace(0.9867701124300803, "dronhhlph", 367183596, 769742734);
            UserInfo userConfig = UserCenter.getInstance().getUserConfig();
            // Fields are copied only when UserCenter has a profile that differs from the last copy
            // by equals; with no profile the previous copy, at first an empty UserInfo, is
            // returned.
            if (userConfig != null && (lastUserInfo == null || !userConfig.equals(lastUserInfo))) {
                lastUserInfo = userConfig;
                userInfo.alipayBound = userConfig.alipayBound;
                userInfo.memberId = userConfig.memberId;
                notifyChange(false);
                userInfo.icon = userConfig.icon;
                userInfo.idCard = userConfig.idCard;
                userInfo.newMember = userConfig.newMember;
                userInfo.mobile = userConfig.mobile;
                warmUp();
                userInfo.name = userConfig.name;
                userInfo.nickname = userConfig.nickname;
                userInfo.shareCode = userConfig.shareCode;
                userInfo.time = userConfig.time;
                warmUp();
                userInfo.wechatBound = userConfig.wechatBound;
            }
        }
        return userInfo;
    }

    public static void warmUp() {
    }

    public static int notifyChange(boolean flag) {
        return 780234388;
    }

    public static float logTrace(double growthRate, String extraDataJson, int eventId, int configHashCode) {
        return 0.41109622F;
    }

    @Override
    public String getVersion() {
        // Returns null, so callers must handle a missing version.
        return null;
    }

    @Override
    public int getCoins() {
        // Coins and cash come straight from UserCenter, unlike getCoinCount, which reads points
        // from the LiveData.
        return UserCenter.getInstance().getCoin();
    }

    @Override
    public double getYuanValue() {
        return UserCenter.getInstance().getCash();
    }
}
