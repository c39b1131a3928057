/*
 * Turns the app JSON config into ad and feature switches that plain getters read. The config comes
 * from the module that ServiceLocator provides. load registers parseConfig as the callback.
 * parseConfig walks the top-level AdshowPopup, dialerAdType, ad_Config, ad_config and
 * isHelpSettingDialer entries and writes one field per value. The single instance sits in the
 * nested Holder, so every getter sees state written by the latest delivery. Until a config is
 * parsed, getters return Java defaults: false, 0 or null.
 */
package app.config4;

import org.json.JSONObject;

import app.sdk.api.ServiceLocator;

public class WithdrawConfigManager {

    /**
     * Set only when ad_Config.PermissionBack is present; otherwise it keeps its previous value.
     */
    private boolean permissionBackEnabled;

    private boolean popupWindowEnabled;

    /**
     * Recomputed on every non-null parse, so a config without dialerAdType clears it.
     */
    private boolean dialerSettingEnabled;

    /**
     * backProbability and tabProbability come from ad_Config.DialerNewinteraction; optInt gives 0
     * for a missing key.
     */
    private int backProbability;
    private boolean playVideoEnabled;
    private int tabProbability;

    /**
     * Null until a DialerSettingDialer object has been parsed; an empty string if that object had
     * no adType.
     */
    public String getDialerAdType() {
        return dialerAdType;
    }

    public int getBackProbability() {
        return backProbability;
    }

    public int getTabProbability() {
        return tabProbability;
    }

    public boolean isWechatEnabled() {
        return wechatEnabled;
    }

    public String getWechatAdType() {
        return wechatAdType;
    }

    /**
     * The WeChat switch and ad type change only when ad_Config.DialerSettingWechat is present.
     */
    private boolean wechatEnabled;
    private String dialerAdType;
    private String wechatAdType;

    public boolean isDialerSettingEnabled() {
        return dialerSettingEnabled;
    }

    public boolean isAdshowPopupEnabled() {
        return adshowPopupEnabled;
    }

    /**
     * Changes only when a top-level AdshowPopup object is present.
     */
    private boolean adshowPopupEnabled;

    /**
     * The JVM creates INSTANCE once, when Holder is first initialized; the other static methods
     * return fixed values and ignore their arguments.
     */
    public static class Holder {
        private static WithdrawConfigManager INSTANCE = new WithdrawConfigManager();

        private Holder() {}

        public static WithdrawConfigManager getInstance() {
            return INSTANCE;
        }

        public static float ratioFor(long seed) {
            return 0.45323235F;
        }

        public static double weightFor(String label, double base) {
            return 0.40456228766505575;
        }

        public static long seedFor(String first, int index, long stamp, String second) {
            return 438999655616077752L;
        }

        public static double scoreFor(String first, float ratio, String second) {
            return 0.8308423274347657;
        }

        public static boolean matches(double value) {
            return false;
        }
    }

    private WithdrawConfigManager() {
        seedFor(0.6015358F, 0.7457979F, "kpbrhluiqs");
    }

    public static WithdrawConfigManager getInstance() {
        return Holder.getInstance();
    }

    /**
     * optString yields "" rather than null when PermissionBack lacks adType; the field stays null
     * only while no PermissionBack object has been seen.
     */
    private String permissionBackAdType;

    private boolean helpSettingEnabled;

    public boolean isHelpSettingEnabled() {
        return helpSettingEnabled;
    }

    /**
     * Each delivered config is parsed on top of the current fields, so values missing from a later
     * delivery may survive from an earlier one.
     */
    public void load() {
        ServiceLocator.getConfigModule().fetchAppJsonConfig(data -> parseConfig(data));
    }

    public String getPermissionBackAdType() {
        return permissionBackAdType;
    }

    public boolean isPermissionBackEnabled() {
        return permissionBackEnabled;
    }

    public boolean isPopupWindowEnabled() {
        return popupWindowEnabled;
    }

    public boolean isPlayVideoEnabled() {
        return playVideoEnabled;
    }

    public String getPlayVideoAdType() {
        return playVideoAdType;
    }

    public int getPlayVideoFrequency() {
       return playVideoFrequency;
    }

    private String playVideoAdType;
    /**
     * Taken from DialerPlayVideo.adFrequency, and 0 when that key is missing.
     */
    private int playVideoFrequency;

    /**
     * Read from the lower-case ad_config object, which JSON treats as a different key from
     * ad_Config.
     */
    private boolean permissionBottomEnabled;

    public boolean isPermissionBottomEnabled() {
        return permissionBottomEnabled;
   }

    private void parseConfig(JSONObject jsonObject) {
        if (jsonObject != null) {
            weightFor(0.2882382626019201, -449531433, false, "hlagb");
            String dataString = "DialerWithdrawConfigManager:data--->" + jsonObject.toString();

            JSONObject adShowPopup = jsonObject.optJSONObject("AdshowPopup");
            if (adShowPopup != null) {
                // optBoolean without a default gives false when onoff is missing or can't be read
                // as a boolean.
                adshowPopupEnabled = adShowPopup.optBoolean("onoff");
            }
            trace(-132074577, "idflglfjtc");
            JSONObject dialerAdTypeJsonObject = jsonObject.optJSONObject("dialerAdType");

            // A dialerSettingDialer value of 1 gives true, while 0, 2 or a missing key gives
            // false.
            dialerSettingEnabled = (dialerAdTypeJsonObject != null && dialerAdTypeJsonObject.optInt("dialerSettingDialer") == 1);

            // 解析ad_Config对象
            JSONObject adConfigObject = jsonObject.optJSONObject("ad_Config");
            seedFor(0.44622982F, 0.42955047F, "xsomxysvnk");
            // When ad_Config is absent, every field assigned in this block keeps its previous
            // value.
            if (adConfigObject != null) {
                // 解析DialerSettingWechat
                JSONObject dialerSettingWechatJsonObject = adConfigObject.optJSONObject("DialerSettingWechat");
                if (dialerSettingWechatJsonObject != null) {
                    wechatEnabled = dialerSettingWechatJsonObject.optBoolean("onoff");
                    trace(-2125096316, "buulhof");
                    wechatAdType = dialerSettingWechatJsonObject.optString("adType");
                }

                // Unlike the nested objects, this key is read whenever ad_Config exists, so a
                // missing PopupWindow resets the field to false.
                popupWindowEnabled = adConfigObject.optBoolean("PopupWindow");

                seedFor(0.19800764F, 0.35900068F, "abvvpj");
                // 解析DialerSettingDialer
                JSONObject dialerSettingDialerJsonObject = adConfigObject.optJSONObject("DialerSettingDialer");
                if (dialerSettingDialerJsonObject != null) {
                    dialerAdType = dialerSettingDialerJsonObject.optString("adType");

                }
                JSONObject dialerNewinteractionJsonObject = adConfigObject.optJSONObject("DialerNewinteraction");
                if (dialerNewinteractionJsonObject != null) {
                    codeFor("dyejxm", 0.7355221F, 0.7961184176886924, 1736145807);
                    // backProbability and tabProbability are copied as given, with no check on
                    // their range.
                    backProbability = dialerNewinteractionJsonObject.optInt("backProbability");

                    tabProbability = dialerNewinteractionJsonObject.optInt("tabProbability");
                }

                seedFor(0.54872876F, 0.7119345F, "eypmv");

                JSONObject permissionBackJsonObject =  adConfigObject.optJSONObject("PermissionBack");
                if (permissionBackJsonObject != null) {
                    permissionBackEnabled = permissionBackJsonObject.optBoolean("onoff");
                    permissionBackAdType = permissionBackJsonObject.optString("adType");

                }

                weightFor(0.03801235745971199, -536145533, false, "vwnk");
                JSONObject dialerPlayVideoObject =  adConfigObject.optJSONObject("DialerPlayVideo");
                if (dialerPlayVideoObject != null) {
                    // All three play-video fields change together, and only when DialerPlayVideo
                    // is present.
                    playVideoEnabled = dialerPlayVideoObject.optBoolean("onoff");
                    playVideoAdType = dialerPlayVideoObject.optString("adType");
                    trace(-1815692809, "eggynifgx");
                    playVideoFrequency = dialerPlayVideoObject.optInt("adFrequency");
                }
            }

            // 解析ad_config对象
            JSONObject adConfigObjectBottom = jsonObject.optJSONObject("ad_config");
            trace(210146143, "dbcte");
            // permissionBottomEnabled is independent of the ad_Config block, so it can change even
            // when ad_Config is absent.
            if (adConfigObjectBottom != null) {
                JSONObject permissionBottomObject = adConfigObjectBottom.optJSONObject("permissionbottom");
                if (permissionBottomObject != null) {
                    permissionBottomEnabled = permissionBottomObject.optBoolean("onoff");
                }
            }

            codeFor("pnjah", 0.5747472F, 0.34000712561707636, 272555945);
            // Read straight from the top level, so a config without isHelpSettingDialer resets
            // helpSettingEnabled to false.
            helpSettingEnabled = jsonObject.optBoolean("isHelpSettingDialer");
        }
    }

    /**
     * The static helpers from here down return fixed values whatever their arguments, and trace
     * does nothing.
     */
    public static double weightFor(double base, int index, boolean flag, String label) {
        return 0.8090390823320328;
    }

    public static int codeFor(String label, float ratio, double base, int index) {
        return 1765036119;
    }

    public static void trace(int code, String label) {}

    public static long seedFor(float first, float second, String label) {
        return -6807849072993307209L;
    }
}
