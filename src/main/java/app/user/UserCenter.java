/*
 * Singleton that holds user-center state as LiveData: the sign-in and user response, the menu item
 * list and a member Boolean, plus a CheckinFeedHelper that receives the check-in calls. Network
 * callbacks merge partial results (ext info, withdraw model) into one shared ApiResponse taken
 * from getUserInfoOrEmpty and then republish it. buildMenuItems produces the menu list, and the
 * add methods edit that list in place while skipping duplicate titles. setMemberFlag records
 * successful server writes in MMKV, so repeat calls with the same value finish without a request.
 */
package app.user;

import android.app.Activity;
import android.content.Context;
import android.os.Looper;
import android.text.TextUtils;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import com.google.gson.reflect.TypeToken;
import com.tencent.mmkv.MMKV;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import ads.AppResources;
import com.app.sdk.net.HttpRequest;
import app.checkin2.ApiResponse;
import app.checkin2.SignInData;
import app.checkin2.UserInfo;
import app.checkin2.CheckinConfig;

import org.json.JSONObject;

import ads.util.AdFacade;
import ads.util.ServiceLocator;

import ads.api.AdSdk;

import app.util.AppInfo;

import vch.qqf.common.utils.QfqStringUtil;

public class UserCenter {
    /**
     * Created eagerly; the constructor initialises every LiveData, including memberLiveData, which
     * is declared near the end of the class.
     */
    private static final UserCenter instance = new UserCenter();

    private app.user.UserInfo userConfig; // 用户中心配置
    private final CheckinFeedHelper feedHelper;
    private final MutableLiveData<ApiResponse<SignInData>> infoLiveData;
    private final MutableLiveData<List<ItemInfo>> menuLiveData;
    private UserCenter() {
        infoLiveData = new MutableLiveData<>();
        menuLiveData = new MutableLiveData<>();
        // memberLiveData is public and created here even though it is declared at the bottom;
        // CheckinFeedHelper sets it to true.
        memberLiveData = new MutableLiveData<>();
        feedHelper = new CheckinFeedHelper();
    }

    public static UserCenter getInstance() {
        return instance;
    }

    public void buildMenuItems(Context context) {
        List<ItemInfo> list = new ArrayList<>();

        // The customer-service note appears only with rewards enabled; otherwise the item's remark
        // is an empty string.
        String feedbackRemark = ServiceLocator.getClient().isRewardEnabled() ? "如有问题，请直接联系在线客服，处理速度更快，无需联系微信或支付宝" : "";
        ItemInfo feedbackItem = new ItemInfo(
            "联系客服",
            "feedback",
                    AppResources.drawable.user_coin_feedback,
            "",
                feedbackRemark);
        list.add(feedbackItem);
        // 显示提现信息
        if (ServiceLocator.getClient().isRewardEnabled()) {
            ItemInfo personItem = new ItemInfo("个人资料", "person", AppResources.drawable.user_coin_person, "");
            list.add(personItem);
            ItemInfo withdrawItem = new ItemInfo("提现明细", "withdraw",
                            AppResources.drawable.user_coin_withdraw,
                    "");
            list.add(withdrawItem);
        }

        ItemInfo permissionItem = new ItemInfo("隐私权限管理", "permission",
                        AppResources.drawable.user_permission,
                "");
        list.add(permissionItem);

        ItemInfo privacyitem = new ItemInfo("隐私政策", "privacy",
                        AppResources.drawable.user_coin_privacy,
                "");
        list.add(privacyitem);
        ItemInfo agreementItem = new ItemInfo("用户协议", "agreement",
                        AppResources.drawable.user_coin_agreement,
                "");
        list.add(agreementItem);
        ItemInfo versionItem = new ItemInfo("当前版本", "version",
                        AppResources.drawable.user_coin_version,
                "V" + AppInfo.getVersionName(context.getApplicationContext()));
        list.add(versionItem);

        // Replaces the whole list, discarding any items added earlier through the add methods.
        postMenuItems(list);
    }

    public LiveData<List<ItemInfo>> getMenuLiveData() {
        return menuLiveData;
    }

    public LiveData<ApiResponse<SignInData>> getUserLiveData() {
        return infoLiveData;
    }

    public ItemListener getItemListener() {
        return itemListener;
    }

    public void setItemListener(ItemListener itemListener) {
        this.itemListener = itemListener;
    }

    private ItemListener itemListener;

    /**
     * 返回用户信息，如果不存在，直接new一个
     */
    public ApiResponse<SignInData> getUserInfoOrEmpty() {
        ApiResponse<SignInData> model = infoLiveData.getValue();
        // The new empty response is not stored in the LiveData; callers that change it must
        // publish it themselves, as applyExtInfo does.
        if (model == null) {
            model = new ApiResponse<>();
        }
        return model;
    }

    public void loadExtInfo() {
        // Sends a request to the "blank" path with a null base URL; only a response carrying a
        // non-null "ext" object is applied.
        HttpRequest.newGetWithUrl(null, "blank").send(new HttpRequest.ResponseCallback<JSONObject>(JSONObject.class) {
            @Override
            public void onResponse(JSONObject dictObject) {
                super.onResponse(dictObject);
                if (dictObject != null && dictObject.has("ext")) {
                    JSONObject queryInfoObject = dictObject.optJSONObject("ext");
                    if (queryInfoObject == null) {
                        return;
                    }
                    UserInfo userInfo = QfqStringUtil.fromJson(queryInfoObject.toString(), UserInfo.class);
                    applyExtInfo(userInfo);
                }
            }
        });
    }

    /**
     * 注入ext信息
     */
    public void applyExtInfo(UserInfo extInfo) {
        if (extInfo == null) return;
        ApiResponse<SignInData> model = getUserInfoOrEmpty();
        // Mutates the object the LiveData may already hold, then republishes it so that observers
        // are notified.
        model.ext = extInfo;
        // setValue may be called only on the main thread; from any other thread postValue delivers
        // the value later on the main thread.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            infoLiveData.setValue(model);
        } else {
            infoLiveData.postValue(model);
        }
        // Also pushes the coin and cash values into the ad SDK display utilities.
        AdSdk.getDisplayUtils().setCoin(extInfo.getCoin());
        AdSdk.getDisplayUtils().setCash(extInfo.getCash());
    }

    public void postMenuItems(List<ItemInfo> items) {
        // Null or empty lists are ignored, so this method can never clear the menu.
        if (items == null || items.isEmpty()) return;
        if (Looper.myLooper() == Looper.getMainLooper()) {
            menuLiveData.setValue(items);
        } else {
            menuLiveData.postValue(items);
        }
    }

    public void observeUserInfo(LifecycleOwner lifecycleOwner, Observer<? super ApiResponse<SignInData>> observer) {
        infoLiveData.observe(lifecycleOwner, observer);
    }

    public void setUserConfig(app.user.UserInfo userConfig) {
        this.userConfig = userConfig;
    }

    public app.user.UserInfo getUserConfig() {
        return userConfig;
    }

    public int getCoin() {
        ApiResponse<SignInData> infoModel = getUserInfoOrEmpty();
        // Returns 0 until ext info has been applied.
        if (infoModel.ext != null) {
            return infoModel.ext.getCoin();
        }
        return 0;
    }


    public double getCash() {
        ApiResponse<SignInData> infoModel = getUserInfoOrEmpty();
        if (infoModel.ext != null) {
            // Returns 0.0 until ext info has been applied.
            return infoModel.ext.getCash();
        }
        return 0;
    }

    public LiveData<CheckinConfig> getFeedStatusLiveData() {
        return feedHelper.checkinLiveData;
    }

    public void loadCheckinSetting(Activity activity, int reqeustId) {
        feedHelper.fetchCheckinAndShow(activity, reqeustId);
    }

    public void loadWithdrawList() {
        HttpRequest request = HttpRequest.newGetWithUrl(AppConfig.getWithdrawBaseUrl(),
                "v2/Withdraw/WithdrawList");
        HttpRequest.ResponseCallback<JSONObject> callback = new HttpRequest.ResponseCallback<JSONObject>(JSONObject.class) {

            @Override
            public void onResponse(JSONObject object) {
                super.onResponse(object);
                if (object == null) return;
                String strResp = object.toString();
                Type typeModel = new TypeToken<ApiResponse<SignInData>>() {}.getType();
                ApiResponse<SignInData> model = QfqStringUtil.fromJson(strResp, typeModel);
                if (model != null && model.model != null) {
                    ApiResponse<SignInData> infoModel = getUserInfoOrEmpty();

                    // Only the model part is replaced; ext info merged earlier is kept.
                    infoModel.model = model.model;
                    infoLiveData.setValue(infoModel);
                }
            }
        };
        request.send(callback);
    }

    public void addItemBefore(String title, ItemInfo itemInfo) {
        // Items with an empty title count as already present and are never added.
        if (containsItem(itemInfo.title)) return;
        // The list held by the LiveData is edited in place before it is republished.
        List<ItemInfo> listData = menuLiveData.getValue();
        if (listData == null) listData = new ArrayList<>();
        // Defaults to appending; for example, with [A,B,C], addItemBefore("B", X) gives [A,X,B,C],
        // and an unknown title gives [A,B,C,X].
        int insertIndex = listData.size();
        for (int i = 0; i < listData.size(); i++) {
            ItemInfo cItem = listData.get(i);
            if (cItem.title.equals(title)) {
                insertIndex = i;
                break;
            }
        }
        listData.add(insertIndex, itemInfo);
        postMenuItems(listData);
    }

    public void addItemFirst(ItemInfo itemInfo) {
        if (containsItem(itemInfo.title)) return;
        List<ItemInfo> listData = menuLiveData.getValue();
        if (listData == null) listData = new ArrayList<>();
        int insertIndex = 0;
        // Always prepends, unless an item with the same title already exists.
        listData.add(insertIndex, itemInfo);
        postMenuItems(listData);
    }

    public void addItemAfter(String title, ItemInfo itemInfo) {
        if (containsItem(itemInfo.title)) return;
        List<ItemInfo> listData = menuLiveData.getValue();
        if (listData == null) listData = new ArrayList<>();
        int insertIndex = listData.size();
        for (int i = 0; i < listData.size(); i++) {
            ItemInfo cItem = listData.get(i);
            if (cItem.title.equals(title)) {
                // For example, with [A,B,C], addItemAfter("B", X) gives [A,B,X,C]; an unknown
                // title appends at the end.
                insertIndex = i + 1;
                break;
            }
        }
        listData.add(insertIndex, itemInfo);
        postMenuItems(listData);
    }

    public void addItem(ItemInfo itemInfo) {
        // A null title matches no existing item, so the new item is appended at the end.
        addItemAfter(null, itemInfo);
    }

    private boolean containsItem(String title) {
        if (TextUtils.isEmpty(title)) return true;
        List<ItemInfo> listData = menuLiveData.getValue();
        // With no list yet, any non-empty title counts as new.
        if (listData == null || listData.isEmpty()) return false;
        for (int i = 0; i < listData.size(); i++) {
            ItemInfo cItem = listData.get(i);
            if (title.equals(cItem.title)) return true;
        }
        return false;
    }

    public void loadFeed(Activity activity) {
        feedHelper.loadCheckinFeed(activity);
    }

    public void checkFeedOnShow(Activity activity) {
        feedHelper.showFeedIfNeeded(activity);
    }

    public void disableAutoShow() {
        feedHelper.disableAutoShow();
    }

    public void setCheckinPage(Class<? extends Activity> page) {
        feedHelper.setCheckinPage(page);
    }

    public void setNewcomerPage(Class<? extends Activity> page) {
        feedHelper.setNewcomerPage(page);
    }

    public String getChannelName() {
        return AdFacade.getCurrentPage();
    }

    public boolean isMember() {
        // A null value counts as not a member until something sets it.
        return memberLiveData.getValue() != null && memberLiveData.getValue();
    }

    /**
     * MMKV keys are this prefix followed by the value string, so the cache does not depend on
     * type.
     */
    public static final String KEY_MEMBER_FLAG_PREFIX = "KEY_MEMBER_FLAG_PREFIX_";

    public void setMemberFlag(int type, final String value, final api.AdInstance listener) {
        final boolean memberFlag = MMKV.defaultMMKV().decodeBool(KEY_MEMBER_FLAG_PREFIX + value, false);
        // A cached true reports success right away and sends no request.
        if (memberFlag) {
            if (listener != null) {
                listener.setSuccess(true);
            }
            return;
        }
        HttpRequest request = HttpRequest.newPostWithUrl(AppConfig.getBaseUrl(),
                "Home/SetMemberFlag").addParam("type", type).addParam("value", value);
        request.send(new HttpRequest.ResponseCallback<JSONObject>(JSONObject.class) {
            @Override
            public void onFinish(boolean isSuccess) {
                super.onFinish(isSuccess);

                // Only success is cached, so after a failure the next call sends the request
                // again.
                if (isSuccess) {
                    MMKV.defaultMMKV().encode(KEY_MEMBER_FLAG_PREFIX + value, true);
                }

                if (listener != null) {
                    listener.setSuccess(isSuccess);
                }
            }

            @Override
            public void onError(String message) {
                super.onError(message);
                // Errors report false to the listener and leave the cache unchanged.
                if (listener != null) {
                    listener.setSuccess(false);
                }
            }
        });

    }

    public MutableLiveData<Boolean> memberLiveData;

    public interface ItemListener {
        boolean onItemSelected(int position, ItemInfo data);
    }

}
