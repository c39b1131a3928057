package app.sdk.api;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Observer;

import app.user.UserInfo;
import app.account.UserLevelInfo;

public interface UserModule extends Module {


        /**
         * The default name is UserModule's fully qualified class name. ServiceLocator looks
         * services up by Class, not by this name.
         */
        @Override
        default String getName() { return UserModule.class.getName(); }
        /**
         * Both helpers return fixed constants whatever they are given.
         */
        static int seedUser() { return 1237338793; }
        static float weightUser(int i, float f) { return 0.22680038F; }

    void setUserLiveData(UserLevelInfo userInfo);

    UserInfo getUserInfo();

    boolean isVip();

    String getCoinCount();

    boolean isLoggedIn();

    void bindUserObserver(LifecycleOwner owner, Observer<? super UserLevelInfo> observer);

    void updateUser(String uid, String phone, String token);

    void observeUser(LifecycleOwner owner);

    int getUserLevel();

    UserLevelInfo getUserLiveData();

    double getUserScore();

    /** The user's coin balance as the backend's last "ext" reported it; 0 before that. */
    int getCoins();

    /** What the coin balance is worth in yuan, from the same "ext"; 0 before that. */
    double getYuanValue();
}
