/*
 * Drama-mode dialog for claiming a round red packet reward. On open it asks the server for the
 * coin amount; only when the reply has iszhuanquan does it show the coin and wire both buttons,
 * and otherwise it toasts and closes. The positive button shows an interstitial ad and, after a
 * successful ad response, posts the award with type 1 and opens the reward popup page. The
 * negative button loads a feed ad, posts with type 2 and shows the result dialog with any multiple
 * info. Each award that returns coins updates a per-day click counter in MMKV.
 */
package clib.core.video.round_redpacket.widget.drama_round_redpacket;

import android.app.Activity;
import android.os.Bundle;

import androidx.annotation.Nullable;

import clib.core.video.round_redpacket.R;
import clib.core.video.round_redpacket.bean.reward_pop.RewardPopModel;
import clib.core.video.round_redpacket.ui.reward_pop.RewardPopActivityV2;
import clib.core.video.round_redpacket.widget.round_redpacket.RoundRedpacketRewardResultDialog;
import clib.core.video.round_redpacket.widget.round_redpacket.base_abstract.BaseRoundRedPacketRewardDialog;

import cn.widget.sdk.yuanbao.YuanBaoWithdrawView;

import com.tencent.mmkv.MMKV;

import java.util.Locale;

import app.reward.RewardBuilder;

import app.sdk.api.NetworkModule;
import app.sdk.api.ServiceLocator;
import app.sdk.api.ShareModule;

import app.ad.listener.AdCallbacks;

import banner.BannerAdHandler;

import app.util2.DateUtils2;
import app.util2.NetRequest;
import app.util2.NumberFormatUtils;
import app.util2.ToastHelper;

import model.RewardResult;

import annotation.AttrInject;

import vch.qqf.common.utils.QfqFunctionUtil;
import vch.qqf.common.utils.QfqStringUtil;

/**
 * 领取奖励-对话框
 */
public class RoundRedPacketRewardDialog extends BaseRoundRedPacketRewardDialog {
    /**
     * Static, so the count is shared by every instance of this dialog and carries over between
     * dialogs; it counts negative clicks since the last positive one.
     */
    private static int clickCount = 0;

    @Override
    public void initPage(@Nullable @AttrInject Bundle savedInstanceState) {
        super.initPage(savedInstanceState);
        ShareModule shareModule = ServiceLocator.getShareModule();
        NetRequest.createGet(shareModule.getShareKey(), "video/zhuan-quan-red-packet-coin")
                .putParam("type", 1)
                .execute(new NetworkModule.RequestCallback<RewardResult>() {
                    @Override
                    public void onSuccess(RewardResult result) {
                        // A null result, or one without iszhuanquan, counts as bad data and closes
                        // the dialog.
                        if (result != null && result.iszhuanquan) {
                            showCoin(result.coin);
                            setTextById(R.id.tv_message, String.format(Locale.ENGLISH, "+%d", coin));
                            return;
                        }
                        toastAndClose("数据异常");
                    }

                    @Override
                    public void onError(String errorMessage) {
                        toastAndClose(errorMessage);
                    }

                    @Override
                    public Class<RewardResult> getClazz() {
                        return RewardResult.class;
                    }
                });
    }

    @Override
    public int getLayoutResId() {
        return R.layout.dialog_round_redpacket_reward_4_drama;
    }

    @Override
    public void showCoin(int coin) {
        super.showCoin(coin);
        // Caches videos for the two placements the ad builder uses later. The click handlers are
        // attached here, so in this class the buttons respond only after the coin request
        // succeeds.
        ServiceLocator.getVideoModule().cacheMixVideo(activityRef.get(),
                getRewardWatchPlacement(), getFullWatchPlacement());
        QfqFunctionUtil.setClickEvent(findViewById(R.id.btn_positive), this::onPositiveClick);
        QfqFunctionUtil.setClickEvent(findViewById(R.id.btn_negative), this::onNegativeClick);
    }

    private void onPositiveClick() {
        loadRewardVideo();
    }

    private void loadRewardVideo() {
        // The second argument is true only after more than three negative clicks; for example,
        // four negatives and then a positive report true, and the count restarts at zero.
        reportClick(true, clickCount > 3);
        clickCount = 0;
        ServiceLocator.getAdModule().showAdInterstitial(
                new RewardBuilder(activityRef.get())
                        .setHeadlineAndSubText(getRewardWatchPlacement(), getFullWatchPlacement()),
                new AdCallbacks.ResponseCallback() {
                    private boolean skip;

                    @Override
                    public void onResponse(boolean success, String errorMessage) {
                        // A failed ad closes with a false result and claims nothing; a successful
                        // response requests the award with isAward false, which sends type 1.
                        if (!success) {
                            ToastHelper.showCenteredToast("加载视频失败,请稍后尝试");
                            dismissWithResult(false);
                        } else {
                            requestRewardAward(activityRef.get(), false);
                        }
                    }

                    @Override
                    public void onVideoShow(String adCode) {
                        BannerAdHandler.getInstance().attach(activityRef.get());
                    }

                    @Override
                    public void onVideoSkip() {
                        skip = true;
                    }
                });
        // Finish is called without waiting for the ad callbacks, which reach the activity through
        // activityRef.
        finish();
    }

    private void onNegativeClick() {
        closeAndGoFeed();
    }

    private void closeAndGoFeed() {
        // Each negative click raises the shared count that the positive path reads.
        clickCount++;
        reportClick(false, false);

        ServiceLocator.getVideoModule().loadFeedAd(activityRef.get(), "smallvideo_circlefeed_feed");
        // isAward true sends type 2 and leads to the result dialog rather than the reward popup.
        requestRewardAward(activityRef.get(), true);
        finish();
    }

    /**
     * The same placement pair goes to the video cache in showCoin and to the ad builder, so both
     * must stay in step.
     */
    private String getRewardWatchPlacement() {
        return "darma_watch_reward";
    }

    private String getFullWatchPlacement() {
        return "darma_watch_full";
    }

    private void requestRewardAward(Activity activity, boolean isAward) {
        ShareModule shareModule = ServiceLocator.getShareModule();
        NetRequest.createPost(shareModule.getShareKey(), "video/zhuan-quan-red-packet-award")
                .putParam("type", isAward ? 2 : 1)
                .execute(new NetworkModule.RequestCallback<RewardResult>() {

                    @Override
                    public void onSuccess(RewardResult result) {
                        // A null result still leaves readyToClaim true, but coin is then 0 and the
                        // dialog closes with false.
                        readyToClaim = result == null || result.iszhuanquan;
                        int coin = result == null ? 0 : result.coin;
                        if (result != null && coin > 0) {
                            if (isAward) {
                                RewardResult.MultipleInfo multiple = result.multiple;
                                // Without multiple info, the result dialog gets 0 and a null code.
                                int multipleValue = 0;
                                String multipleCode = null;
                                if (multiple != null) {
                                    multipleValue = multiple.multiple;
                                    multipleCode = multiple.multiplecode;
                                }
                                RoundRedpacketRewardResultDialog.show(activityRef.get(), coin, multipleValue, multipleCode);
                                dismissWithResult(true);
                            } else {
                                dismissWithResult(true);
                                // Amounts of 10000 or more get the 元 suffix through the
                                // two-decimal formatter; smaller ones print as they are, so 500
                                // becomes +500.
                                String coinText = coin >= 10000 ? QfqStringUtil.format("+%s元", NumberFormatUtils.formatTrimmedTwoDecimalsPlain(coin)) :
                                        QfqStringUtil.format("+%d", coin);
                                int yuanBao = result.yuanbao;
                                RewardPopActivityV2.start(activity,
                                        new RewardPopModel().setRewardStr(coinText).setNeedShowRewardTip(false).setYuanBao(yuanBao));
                                // The withdraw view is shown only for a positive yuanbao value.
                                if (yuanBao > 0) {
                                    YuanBaoWithdrawView.show(yuanBao);
                                }
                            }

                            // The stored value is the date followed directly by two counts joined
                            // by a comma. If the date equals today, largeTimes 2 and smallTimes 5
                            // give the date then 3,6; otherwise both counts reset to 1,1.
                            // isSpeedUp picks which key is written.
                            String dateTimeStr = DateUtils2.formatNow("yyyy-MM-dd");
                            MMKV.defaultMMKV().encode(
                                    isSpeedUp
                                            ? "daily_round_redpacket_speedup_reward_clicked_time"
                                            : "daily_round_redpacket_reward_clicked_time",
                                    String.format("%s%d,%d",
                                            dateTimeStr,
                                            dateTimeStr.equals(today) ? largeTimes + 1 : 1,
                                            dateTimeStr.equals(today) ? 1 + smallTimes : 1));
                        } else {
                            dismissWithResult(false);
                        }
                    }

                    @Override
                    public void onError(String errorMessage) {
                        // Errors show the server message and close with a false result.
                        ToastHelper.showCenteredToast(errorMessage);
                        dismissWithResult(false);
                    }

                    @Override
                    public Class<RewardResult> getClazz() {
                        return RewardResult.class;
                    }
                });
    }
}
