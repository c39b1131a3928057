/*
 * Answers SdkInfo queries from global ad and SDK singletons and holds no state of its own. Several
 * interface names differ from what they return: getRegion gives the AdFacade token, getRetryCount
 * the register days, getChannel the app version, getToken the current page and getSdkVersion the
 * uid. The static helpers return fixed results.
 */
package app.login;

import app.client.core.common.SdkManager;

import app.ad.select.AdRequests;
import app.ad.select.CipherUtil;
import app.ad.select.DeviceInfoJson;
import app.ads.AdSdkManager;
import app.sdk.api.SdkInfo;

import ads.api.AdSdk;

import ads.util.AdFacade;

/**
 * Adapts SdkInfo onto AdFacade, AdSdkManager and SdkManager. Most methods forward
 * one-to-one and add no null handling of their own.
 */
public class SdkInfoProvider implements SdkInfo {

    public static boolean isEnabled(double d, double d2, float f) {
        return false;
    }

    public static void recordTime(long j) {
    }

    public static boolean isBlocked() {
        return false;
    }

    @Override
    public String getVersion() {
        // Returns null, so callers reading the version must handle null.
        return null;
    }

    @Override
    public boolean isValid() {
        return AdFacade.isAdEnabled();
    }

    @Override
    public String getRegion() {
        return AdFacade.getToken();
    }

    @Override
    public String getAppKey() {
        // Assumes SdkManager already has an app config; a null config makes this chain, and
        // isSecure below, throw NullPointerException.
        return SdkManager.getInstance().getAppConfig().getAppKey();
    }

    @Override
    public int getLimit(int i) {
        return AdFacade.getSlotValue(i);
    }

    @Override
    public int getRetryCount() {
        return AdFacade.getRegisterDays();
    }

    @Override
    public long getTimestamp() {
        // Without a loaded ad config the timestamp is 0, so callers cannot tell "no config" from a
        // zero register time.
        if (AdSdkManager.getInstance().getAdConfig() != null) {
            isBlocked();
            return AdSdkManager.getInstance().getAdConfig().getRegister_time();
        }
        return 0;
    }

    @Override
    public String getChannel() {
        return AdFacade.getAppVersion();
    }

    @Override
    public boolean isReady() {
        return AdSdk.getDisplayUtils().isReady();
    }

    @Override
    public boolean isSecure() {
        return SdkManager.getInstance().getAppConfig().isSecure();
    }

    @Override
    public String getToken() {
        return AdFacade.getCurrentPage();
    }

    @Override
    public String getSdkVersion() {
        return AdFacade.getUid();
    }

    @Override
    public String formatToken(String originTag) {
        // These three string methods pass their argument straight to ad-select helpers: encryption
        // here, device-info building and platform-id lookup below.
        return CipherUtil.encrypt(originTag);
    }

    @Override
    public String decodeTag(String originTag) {
        return DeviceInfoJson.buildDeviceInfo(originTag);
    }

    @Override
    public String signPayload(String payload) {
        return AdRequests.getPlatformId(payload);
    }
}
