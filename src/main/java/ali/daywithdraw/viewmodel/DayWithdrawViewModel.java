package ali.daywithdraw.viewmodel;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import plib.core.day.withdraw.ali.bean.DayWithdrawItemModel;
import plib.core.day.withdraw.ali.bean.DayWithdrawListModel;
import plib.core.day.withdraw.ali.ui.DayWithdrawDialog;

import app.sdk.api.ServiceLocator;

import app.sdk.api.NetworkModule;

import ad.AdRuleConfig;

import listener.WithdrawListener;

import app.util2.FileUtils2;
import app.util2.LazyValue;
import app.util2.NetRequest;
import app.util2.ToastHelper;

import vch.qqf.common.utils.QfqStringUtil;

/**
 * 连续七天提现
 */
public class DayWithdrawViewModel {

    /**
     * Backs getInstance; the instance comes from createValue.
     */
    private static final LazyValue<DayWithdrawViewModel> singletonHolder = new LazyValue<DayWithdrawViewModel>() {

        @Override
        public DayWithdrawViewModel createValue() {
            return new DayWithdrawViewModel();
        }
    };

    private DayWithdrawListModel listModel;

    private MutableLiveData<Boolean> loadingState;
    /**
     * 广告策略
     */
    private AdRuleConfig adRule;

    private final List<WithdrawListener> listeners;

    public DayWithdrawViewModel() {
        loadingState = new MutableLiveData<>();
        this.listeners = new ArrayList<>();
    }

    public static DayWithdrawViewModel getInstance() {
        return singletonHolder.getValue();
    }

    /**
     * 打开连续七天提现弹窗
     *
     * @param context 非 Activity 时以新任务启动
     */
    private void launchDialog(Context context) {
        boolean isActivity = context instanceof Activity;
        // Preloading takes an Activity, and is skipped when the ad rule sets
        // ignoreDayWithdrawNewFeed.
        if (isActivity && !DayWithdrawViewModel.getInstance().getAdRule().ignoreDayWithdrawNewFeed) {
            ServiceLocator.getVideoModule().loadFeedAd((Activity) context, "day" + "withdraw_newfeed");
        }
        final Intent targetIntent = new Intent(context, DayWithdrawDialog.class);
        targetIntent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
        // Carries the list from the last load; it is reset to null on error or an invalid list, so
        // this runs only after a successful result.
        targetIntent.putExtra("dayWithdraw", listModel);
        // Android requires FLAG_ACTIVITY_NEW_TASK when starting an activity from a non-Activity
        // context.
        if (!isActivity) {
            targetIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(targetIntent);
    }

    /**
     * A failure only shows a toast; registered listeners are not notified.
     */
    private void handleAuthResult(Context context, boolean result, int code, String message) {
        if (result) {
            launchDialog(context);
        } else {
            // 否则提示失败的原因
            ToastHelper.showCenteredToast(message);
        }
    }

    private void handleCloseResult(Context context, boolean result, int code, String message) {
        if (result) {
            launchDialog(context);
        } else {
            // dispatchResult reports success only for code 1, so codes -3, -4 and -5 reach every
            // listener as failures.
            dispatchResult(code, message);
        }
    }

    /**
     * 订阅状态改变事件
     *
     * @param owner    绑定页面生命周期
     * @param observer 回调
     */
    public void observeState(LifecycleOwner owner, Observer<Boolean> observer) {
        loadingState.observe(owner, observer);
    }

    /**
     * 获取七日提现的列表
     *
     * @param showToast 为 true 时不校验当天的提现状态
     */
    public void loadDayWithdrawList(boolean showToast, WithdrawListener listener) {
        // Without a listener no request is sent.
        if (listener == null) {
            return;
        }
        NetRequest request = NetRequest.createGet(ServiceLocator.getShareModule().getBaseUrl(), "ali/ali7-days-registration-withdraw-list");
        request.execute(new NetworkModule.RequestCallback<DayWithdrawListModel>() {

            @Override
            public Class<DayWithdrawListModel> getClazz() {
                return DayWithdrawListModel.class;
            }

            @Override
            public void onError(String msg) {
                DayWithdrawViewModel.this.listModel = null;
                listener.onResult(false, -3, "接口请求异常");
            }

            @Override
            public void onSuccess(DayWithdrawListModel listModel) {
                DayWithdrawViewModel.this.listModel = listModel;
                // currentDay is 1-based: with seven entries, currentDay 7 reads list.get(6), and
                // any value above the list size is rejected.
                if (listModel == null || listModel.list == null || listModel.list.isEmpty()
                        || listModel.currentDay < 1 || listModel.currentDay > listModel.list.size()) {
                    //列表无效
                    DayWithdrawViewModel.this.listModel = null;
                    listener.onResult(false, -4, "没有获取到有效的列表");
                    return;
                }
                int status = listModel.list.get(listModel.currentDay - 1).alipayEveryDayWithdrawEnum;
                // When showToast is true the status is not checked; otherwise only status 3
                // succeeds, and for example status 2 gives code -5 with "无效状态:2".
                if (showToast || status == 3) {
                    //成功
                    listener.onResult(true, 0, null);
                } else {
                    listener.onResult(false, -5, "无效状态:" + status);
                }
            }

        });
    }


    public AdRuleConfig getAdRule() {
        // Read once from the asset; an unparsable result falls back to a default AdRuleConfig, so
        // this never returns null.
        if (adRule == null) {
            adRule = QfqStringUtil.fromJson(FileUtils2.readAssetText(ServiceLocator.getInstance().getApplication(),
                    "day_withdraw_alipay_ad_rule.json"), AdRuleConfig.class);
            if (adRule == null) {
                adRule = new AdRuleConfig();
            }
        }
        return adRule;
    }

    /**
     * 展示连续七天提现
     */
    public void showWithdraw(Context context) {
        // Passes true so today's status is not checked.
        loadDayWithdrawList(true, (result, code, message) -> {
            handleAuthResult(context, result, code, message);
        });
    }

    /**
     * 分发结果，并移除所有回调
     */
    public void dispatchResult(int errCode, String message) {
        // Each listener is removed after it is called, so it fires at most once; listeners added
        // later wait for the next dispatch.
        Iterator<WithdrawListener> iterator = listeners.iterator();
        while (iterator.hasNext()) {
            WithdrawListener action = iterator.next();
            action.onResult(errCode == 1, errCode, message);
            iterator.remove();
        }
    }

    public void addListener(WithdrawListener listener) {
        if (listener == null) {
            return;
        }
        // Duplicates are ignored so a listener is called once per dispatch.
        if (listeners.contains(listener)) {
            return;
        }
        getClass().getSimpleName();
        listeners.add(listener);
    }

    /**
     * 添加回调并加载列表，列表有效时打开弹窗，否则分发结果
     */
    public void addListenerAndShow(Context context, WithdrawListener listener) {
        if (listener != null) {
            addListener(listener);
        }
        // Passes false, so the dialog opens only when today's status is 3.
        loadDayWithdrawList(false, (result, code, message) -> {
            handleCloseResult(context, result, code, message);
        });
    }

    /**
     * 移除订阅者
     *
     * @param owner 绑定页面生命周期
     */
    public void removeObserver(LifecycleOwner owner) {
        loadingState.removeObservers(owner);
    }

    /**
     * 设置 loading 状态
     *
     * @param isLoading 是否 loading 状态
     */
    public void setLoading(boolean isLoading) {
        // setValue works only on the main thread; postValue hands the value to the main thread
        // from any other thread.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            loadingState.setValue(isLoading);
        } else {
            loadingState.postValue(isLoading);
        }
    }
}
