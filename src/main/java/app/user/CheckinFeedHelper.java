/*
 * Fetches the check-in settings from the server, keeps the parsed config in a LiveData, and
 * decides from it which feed or page to show. fetchCheckinAndShow is the full path. It parses the
 * response and writes two MMKV flags, one for the newcomer feed and one for the check-in feed. It
 * may then launch a newcomer page, at most once per ten minutes through lastShowTime, or an auto
 * check-in page, and it sets UserCenter's member LiveData whenever no newcomer page was launched.
 * loadCheckinFeed reuses the cached config when present, and showFeedIfNeeded reads only the
 * stored flags, both of which default to true before any fetch has written them.
 */
package app.user;

import android.app.Activity;
import android.content.Intent;

import androidx.lifecycle.MutableLiveData;

import app.ad.sdk.feature.net.error.RequestError;

import com.tencent.mmkv.MMKV;

import app.checkin.CheckInActivity;
import app.checkin.NewcomerRewardActivity;
import com.app.sdk.net.HttpRequest;
import app.checkin2.CheckinConfig;

import org.json.JSONObject;

import ads.util.ServiceLocator;

import app.util.AdCacheUtil;

import vch.qqf.common.utils.QfqStringUtil;

public class CheckinFeedHelper {
    /**
     * Holds the latest config from either fetch path; once it is non-null, loadCheckinFeed no
     * longer asks the server.
     */
    public MutableLiveData<CheckinConfig> checkinLiveData = new MutableLiveData<>();
    /**
     * Epoch millis of the last newcomer page launch; it starts at 0, so the first ten-minute check
     * always passes.
     */
    private long lastShowTime;
    private Class<? extends Activity> newcomerPage;
    private Class<? extends Activity> checkinPage;
    /**
     * When false, only the auto-ejected check-in page is skipped; feeds and flags still update.
     */
    private boolean autoShow = true;
    private final String feedSource = "np_feed";

    public void loadCheckinFeed(Activity activity) {
        // Returns silently when rewards are disabled; unlike fetchCheckinAndShow, the member
        // LiveData is not set here.
        if (!ServiceLocator.getClient().isRewardEnabled()) return;
        if (checkinLiveData.getValue() != null) {
            showFeedByStatus(activity, checkinLiveData.getValue());
            return;
        }
        HttpRequest request = HttpRequest.newGetWithUrl(AppConfig.getBaseUrl(), "Home/GetCheckinSetting");
        HttpRequest.ResponseCallback<CheckinConfig> callback = new HttpRequest.ResponseCallback<CheckinConfig>(CheckinConfig.class) {
            @Override
            public void onSuccess(CheckinConfig model) {
                // A null model leaves the LiveData empty, so the next call requests again.
                if (model != null) {
                    checkinLiveData.setValue(model);
                    showFeedByStatus(activity, model);
                }
            }
        };
        request.send(callback);
    }


    /**
     * 请求签到数据。
     */
    public void fetchCheckinAndShow(Activity activity, final int reqeustId) {
        if (!ServiceLocator.getClient().isRewardEnabled()) {
            // Even with rewards disabled the member flag is set, so observers waiting on it still
            // proceed.
            UserCenter.getInstance().memberLiveData.setValue(true);
            return;
        }
        HttpRequest request = HttpRequest.newGetWithUrl(AppConfig.getBaseUrl(), "Home/GetCheckinSetting");
        HttpRequest.ResponseCallback<JSONObject> callback = new HttpRequest.ResponseCallback<JSONObject>(JSONObject.class) {

            @Override
            public void onResponse(JSONObject dictObject) {
                super.onResponse(dictObject);
                boolean isFeedShow = false;
                JSONObject modelObject = null;
                // Only status 0 is accepted; a missing status defaults to -1 and counts as a
                // failure.
                if (dictObject != null && dictObject.optInt("status", -1) == 0) {
                    modelObject = dictObject.optJSONObject("model");
                }
                if (modelObject != null) {
                    final CheckinConfig model = QfqStringUtil.fromJson(modelObject.toString(), CheckinConfig.class);
                    if (model != null) {
                        checkinLiveData.setValue(model);
                        // A finishing activity still gets the config cached, but no flags are
                        // written and no feed or page is shown.
                        if (activity != null && !activity.isFinishing()) {
                            if (model.getFirstStatus() == 1) {
                                // The flag is written only when it reads false; an absent key
                                // defaults to true, so nothing is written in that case.
                                if (!MMKV.defaultMMKV().decodeBool("need_cache_" + "newcommer" + "_feed", true)) {
                                    MMKV.defaultMMKV().encode("need_cache_" + "newcommer" + "_feed", true);
                                }
                                showNewcomerFeed(activity);

                                // 超过十分钟，再显示。
                                if (System.currentTimeMillis() - lastShowTime > 10 * 60 * 1000) {

                                    Intent intent = new Intent(activity,
                                            newcomerPage == null ? NewcomerRewardActivity.class :
                                                    newcomerPage);
                                    intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
                                    activity.startActivityForResult(intent, reqeustId);
                                    lastShowTime = System.currentTimeMillis();
                                    // Suppresses both the daily feed and the auto check-in page
                                    // below, and keeps the member LiveData unset at the end.
                                    isFeedShow = true;
                                }
                            } else {

                                MMKV.defaultMMKV().encode("need_cache_" + "newcommer" + "_feed", false);
                            }

                            // The check-in flag is true only while check-in is open with a
                            // remaining count above zero; showFeedIfNeeded reads it later.
                            if (model.isCheckinIsOpen() && model.getCheckinRemain() > 0) {
                                // 如果上面的feed页面没有显示，显示下daliy的feed。
                                if (!isFeedShow) {
                                    CheckInActivity.openCheckinFeed(activity);
                                }
                                // 标记下签到的feed显示
                                MMKV.defaultMMKV().encode("need_cache_" + "checkin" + "_feed", true);
                            } else {
                                // 标记下签到的feed显示
                                MMKV.defaultMMKV().encode("need_cache_" + "checkin" + "_feed", false);
                            }

                            // 显示签到弹窗。
                            if (model.isAutoEjectWindow() && model.isCheckinIsOpen() && model.getCheckinCountdown() == 0
                                    && model.getCheckinRemain() > 0) {
                                // Reached only with auto eject on, check-in open, countdown 0 and
                                // remain above 0; for example, countdown 30 with remain 2 opens
                                // only the daily feed above.
                                if (!isFeedShow && autoShow) {
                                    Intent intent = new Intent(activity,
                                            checkinPage == null ? CheckInActivity.class :
                                                    checkinPage);
                                    // The launched page receives isLatestData set to true.
                                    intent.putExtra("isLatestData", true);
                                    intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
                                    activity.startActivityForResult(intent, reqeustId);
                                }
                            }

                        }
                    }
                }
                // Set on every path except a newcomer page launch, including a bad status, a parse
                // failure or a finishing activity.
                if (!isFeedShow) {
                    // 设置下用户数据。
                    UserCenter.getInstance().memberLiveData.setValue(true);
                }
            }

            @Override
            public void onErrorResponse(RequestError error) {
                // Errors also set the member flag, so observers are released even when no settings
                // arrive.
                super.onErrorResponse(error);
                // 设置下用户数据。
                UserCenter.getInstance().memberLiveData.setValue(true);
            }
        };

        request.send(callback);
    }

    public void disableAutoShow() {
        autoShow = false;
    }

    public void setNewcomerPage(Class<? extends Activity> page) {
        this.newcomerPage = page;
    }

    public void setCheckinPage(Class<? extends Activity> page) {
        this.checkinPage = page;
    }

    public void showFeedIfNeeded(Activity activity) {
        if (ServiceLocator.getClient().isRewardEnabled()) {
            // Both flags default to true when never written, so before any fetch the newcomer feed
            // loads; the newcomer feed takes priority over check-in.
            if (MMKV.defaultMMKV().decodeBool("need_cache_" + "newcommer" + "_feed", true)) {
                showNewcomerFeed(activity);
            } else if (MMKV.defaultMMKV().decodeBool("need_cache_" + "checkin" + "_feed", true)) {
                CheckInActivity.openCheckinFeed(activity);
            }
        }
    }

    private void showFeedByStatus(Activity activity, CheckinConfig model) {
        // This path never starts an activity and never updates lastShowTime, so the ten-minute gap
        // counts only page launches from fetchCheckinAndShow.
        if (model.getFirstStatus() == 1 && System.currentTimeMillis() - lastShowTime > 10 * 60 * 1000) {
            showNewcomerFeed(activity);
        } else if (model.isCheckinIsOpen() && model.getCheckinRemain() > 0) {
            CheckInActivity.openCheckinFeed(activity);
        }
    }

    /**
     * 显示新人feed
     */
    private void showNewcomerFeed(Activity activity) {
        // Always loads the feed for the fixed feedSource value through AdCacheUtil.
        AdCacheUtil.loadFeedAt(activity, feedSource);

    }
}
