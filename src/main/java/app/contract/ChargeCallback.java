package app.contract;

import android.app.Activity;

import ads.api.UserManager;
import app.checkin2.UserInfo;

/**
 * What the coins presenter (app.charge.ChargePresenter) offers its screens.
 */
public interface ChargeCallback {

    void requestCharge(UserManager.UserListener listener, String token);

    void updateCoins(UserInfo userInfo);

    void checkUpdate(Activity activity, boolean isClick);

    void loadChargeHome(Activity activity, String slot);
}
