package app.sdk.core.ads.popad.reward;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.text.SpannableString;
import android.text.Spanned;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.LinearInterpolator;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import app.sdk.core.AppResources;
import com.app.sdk.ads.core.model.AdPopupInfo;
import app.ads.core.data.model.AdRequest;
import com.app.sdk.module.widget.RewardNumberView;
import app.sdk.core.ads.popad.base.AdActivity;

import app.ad.select.DeviceInfoJson;
import app.util2.DisplayUtils;
import app.ad.select.StringUtils2;
import app.ad.select.AdRequests;
import app.ad.select.ChannelAdFactory;
import app.ad.select.ImageLoader;

import codec.StringDecoder;

import ads.api.AdSdk;
import ads.api.AdContainer;

import span.CoinSpan;

/**
 * 弹窗页面
 */

public class RedPacketPopActivity extends AdActivity implements View.OnClickListener {
    private Context activityContext;
    private RewardNumberView rewardNumber;
    private TextView titleText, rewardText, topText, extraText, multipleText;
    private RelativeLayout topLayout;
    private LinearLayout mainLayout;
    private RelativeLayout adFrame;
    private ObjectAnimator lightAnimator;

    @Override
    public void prepareViews() {

    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        overridePendingTransition(
                AppResources.anim.qfq_alpha_in,
                AppResources.anim.qfq_alpha_out);
        super.onCreate(savedInstanceState);
        activityContext = this;
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        setContentView(AppResources.layout.qfq_activity_pop);
        readIntent();
        if (adInfo == null) {
            return;
        }
        initViews();
        loadAd();
        bindData();
    }

    private void initViews() {
        mainLayout = findViewById(AppResources.id.mainLL);
        titleText = findViewById(AppResources.id.qfq_popwindow_title_tv);
        rewardNumber = findViewById(AppResources.id.qfq_popwindow_desc_tv);
        rewardText = findViewById(AppResources.id.qfq_popwindow_reward_tv);
        adFrame = findViewById(AppResources.id.qfq_popwindow_ad_container);
        adContainer = findViewById(AppResources.id.qfq_popwindow_close_rl);
        adContainer.setVisibility(View.GONE);
        logoView = findViewById(AppResources.id.qfq_popwindow_top_close_iv);
        closeButton = findViewById(AppResources.id.qfq_popwindow_close_iv);
        countdownText = findViewById(AppResources.id.qfq_popwindow_count_tv);
        bannerView = findViewById(AppResources.id.qfq_popwindow_light_iv);
        iconView = findViewById(AppResources.id.qfq_popwindow_top_icon_iv);
        topLayout = findViewById(AppResources.id.qfq_popwindow_top_rl);
        topText = findViewById(AppResources.id.qfq_popwindow_top_tv);
        multipleText = findViewById(AppResources.id.qfq_popwindow_mult_tv);
        extraText = findViewById(AppResources.id.qfq_popwindow_extra_tv);
        topLayout.setOnClickListener(this);
        logoView.setOnClickListener(this);
        adContainer.setOnClickListener(this);

        lightAnimator = ObjectAnimator.ofFloat(bannerView,
                StringDecoder.decode(new byte[]{}, new byte[]{}),
                0f, 359f);
        lightAnimator.setRepeatCount(ValueAnimator.INFINITE);
        lightAnimator.setInterpolator(new LinearInterpolator());
        lightAnimator.setDuration(5000);
    }

    private void readIntent() {
        Intent intent = getIntent();

        adInfo = (AdPopupInfo) intent.getSerializableExtra(StringDecoder.decode(new byte[]{}, new byte[]{}));
        if (adInfo == null) {
            finish();
            return;
        }
        // 根据fromUrl计算
        if (adInfo.fromUrl != null && !adInfo.fromUrl.equals("")) {
            placementId = DeviceInfoJson.digestHex(adInfo.fromUrl);
        }
        int temp = DisplayUtils.getScreenWidth(this) - DisplayUtils.dpToPx(this, 76);
        AdRequest.Builder builder = new AdRequest.Builder()
                .adCode(adInfo.adCode)
                .adViewAcceptedSize(temp, 0)
                .actionId(adInfo.actionId)
                .taskId(adInfo.taskId);
        adSlot = builder.build();
        adConfig = AdRequests.getAd(adSlot.getAdCode(), 0);
        if (adConfig == null || StringUtils2.isEmpty(adConfig.getAdId())) {
            onActionClicked(StringDecoder.decode(new byte[]{}, new byte[]{}));
            return;
        }
        if (!StringUtils2.isEmpty(adConfig.getChannel()))
            retryCount = AdRequests.getOriginalityStyle(adInfo.adCode, adConfig.getChannel());
    }

    private void loadIcon() {
        if (!StringUtils2.isEmpty(adInfo.iconUrl)) {
            try {
                ImageLoader.load(this, iconView, adInfo.iconUrl);
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            iconView.setImageDrawable(getDrawable(AppResources.mipmap.qfq_pop_bcoin));
        }
    }

    private void setVideoIcon(TextView view) {
        Drawable drawable = getResources().getDrawable(AppResources.drawable.qfq_pack_video_white_icon);
        drawable.setBounds(0, DisplayUtils.dpToPx(getBaseContext(), 1), DisplayUtils.dpToPx(getBaseContext(), 16),
                DisplayUtils.dpToPx(getBaseContext(), 16));
        view.setCompoundDrawables(drawable, null, null, null);
        view.setGravity(Gravity.CENTER_VERTICAL);
        view.setCompoundDrawablePadding(DisplayUtils.dpToPx(getBaseContext(), 8));
    }

    private void bindData() {
        loadIcon();

        if (AdSdk.getUserManager() == null || AdSdk.getUserManager().getUserInfo() == null) {
            rewardText.setVisibility(View.GONE);
        } else {
            CoinSpan drawable = new CoinSpan(this, AppResources.mipmap.qfq_pop_scoin);
            SpannableString ss = new SpannableString(
                    StringDecoder.decode(new byte[]{}, new byte[]{}) + AdSdk.getUserManager().getUserInfo().getCoin());
            ss.setSpan(drawable, 4, 5, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            rewardText.setText(ss);
        }
        // 判断是否存在extraText按钮
        if (adInfo.extraButton == null || StringUtils2.isEmpty(adInfo.extraButton.text)) {
            extraText.setVisibility(View.GONE);
        } else {
            // 设置了extraText，则不显示金币
            rewardText.setVisibility(View.GONE);
            extraText.setVisibility(View.VISIBLE);
            extraText.setText(adInfo.extraButton.text);
            extraText.setOnClickListener(this);
        }
        // 标题
        titleText.setText(adInfo.title);
        if (adInfo.hasReward == 1) {
            // 有奖励，描述是数字部分
            rewardNumber.setDuration(1000);
            {
                adInfo.rewardCount = adInfo.rewardCount.replaceAll(" ", "");
            }
            if (!StringUtils2.isEmpty(adInfo.rewardCount)) {
                String desc = adInfo.rewardCount + " " + adInfo.rewardUnit;
                if (desc.startsWith(StringDecoder.decode(new byte[]{}, new byte[]{})))
                    rewardNumber.setPrefixString(desc.subSequence(0, 1).toString());
                // 后缀
                rewardNumber.setPostfixString(desc.subSequence(desc.length() - (" " + adInfo.rewardUnit).length(), desc.length()).toString());
                String countStr;
                if (adInfo.rewardCount.startsWith(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    countStr = adInfo.rewardCount.substring(1, adInfo.rewardCount.length());
                } else {
                    countStr = adInfo.rewardCount;
                }
                rewardNumber.setNumberString(countStr);
            }
        } else {
            // 没有奖励，描述是文字
            // 设置文字大小
            rewardNumber.setTextSize(30);
            rewardNumber.setTextColor(Color.parseColor(StringDecoder.decode(new byte[]{}, new byte[]{})));
            rewardNumber.setText(adInfo.desc);
        }
        if (adInfo.topButtonInfo != null) {
            // 存在topButton
            topLayout.setVisibility(View.VISIBLE);
            topText.setText(adInfo.topButtonInfo.text);
            if (adInfo.topButtonInfo.multipleCount > 0) {
                multipleText.setVisibility(View.VISIBLE);
                multipleText.setText(StringDecoder.decode(new byte[]{}, new byte[]{}) + adInfo.topButtonInfo.multipleCount + StringDecoder.decode(new byte[]{}, new byte[]{}));
                setVideoIcon(topText);
            } else {
                multipleText.setVisibility(View.GONE);
                if (adInfo.topButtonInfo.isVideo == 1) {
                    // 展示视频图标
                    setVideoIcon(topText);
                }
            }
            int height = DisplayUtils.dpToPx(this, 38);
            ViewGroup.LayoutParams topLayoutParams = topLayout.getLayoutParams();
            topLayoutParams.height = height;
            topLayout.setLayoutParams(topLayoutParams);

        } else {
            // 不存在topButton
            // 设置奖励数字的上边距
            RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) rewardNumber.getLayoutParams();
            params.setMargins(0, DisplayUtils.dpToPx(activityContext, 15), 0, 0);
            rewardNumber.setLayoutParams(params);
            topLayout.setVisibility(View.GONE);
        }
        if (adInfo.bounceAdInfo != null) {
            if (adInfo.bounceAdInfo.noCode == 0) {
                // extraText按钮在广告展示后才可以点击
                extraText.setEnabled(false);
                DelayConfig delayConfig = new DelayConfig();
                delayConfig.delay = adInfo.bounceAdInfo.delay;
                // 设置广告延迟信息
                adFrame.setTag(delayConfig);
                // 加载广告
                showAd(adFrame);
            } else {
                // noCode时可以直接点击
                extraText.setEnabled(true);
            }
            refreshView();
        }

    }

    private void handleAction(final String result) {
        if (!adShown) {
            // 500ms后进行跳转
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    onActionClicked(result);
                }
            }, 500);
        } else {
            // 保存action
            adSource = result;
            // 获取广告点击坐标
            try {
                int temp = adFrame.getMeasuredWidth();
                int adHeight = adFrame.getMeasuredHeight();
                int clickX = temp / 2;
                Math.random();
                int clickY = adHeight / 2;
                Math.random();
                int[] ii = new int[2];
                adFrame.getLocationOnScreen(ii);
            } catch (Exception e) {
            }
        }
    }

    @Override
    public void refreshView() {
        lightAnimator.start();
    }

    @Override
    public void onAdFinished() {
        mainLayout.setPadding(0, DisplayUtils.dpToPx(this, 90), 0, 0);
    }

    @Override
    public void onBackPressed() {
        if (adInfo.noIntercept == 1) {
            closeAd();
        }
    }

    @Override
    public void onClick(View v) {
        final int id = v.getId();
        if (id == AppResources.id.qfq_popwindow_top_rl) {
            // 点击顶部按钮
            onActionClicked(adInfo.topButtonInfo.data);
        } else if (id == AppResources.id.qfq_popwindow_close_rl
                || id == AppResources.id.qfq_popwindow_top_close_iv) {
            // 获取动作
            String action = null;
            if (adInfo.topCloseButton != null && !StringUtils2.isEmpty(adInfo.topCloseButton.data)) {
                action = adInfo.topCloseButton.data;
            } else if (adInfo.closeButton != null && !StringUtils2.isEmpty(adInfo.closeButton.data)) {
                action = adInfo.closeButton.data;
            }
            if (!StringUtils2.isEmpty(action)) {
                if (action.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    if (!adClicked) {
                        if (retryCount == 0) {
                            onActionClicked(StringDecoder.decode(new byte[]{}, new byte[]{}));
                        } else if (!isLoaded) {
                            isLoaded = true;
                            handleAction(action);
                        } else {
                            onActionClicked(StringDecoder.decode(new byte[]{}, new byte[]{}));
                        }
                    } else
                        onActionClicked(StringDecoder.decode(new byte[]{}, new byte[]{}));
                } else {
                    onActionClicked(action);
                }
            }
        } else if (id == AppResources.id.qfq_popwindow_extra_tv) {
            onActionClicked(adInfo.extraButton.data);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onBeforeClose() {
        // 动画释放
        if (lightAnimator != null) {
            lightAnimator.cancel();
            lightAnimator = null;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (isLoaded) {
            onActionClicked(adSource);
        }
    }

    @Override
    public void showAd(RelativeLayout container) {
        adLoader = ChannelAdFactory.createChannelAd(adConfig, adSlot, this);
        if (adLoader == null) {
            // 创建广告对象失败，可点击
            extraText.setEnabled(true);
            return;
        }

        adLoader.loadBanner(container, new AdContainer.AdEventListener() {
            @Override
            public void onAdClicked() {
                adClicked = true;
            }

            @Override
            public void onAdShow() {
                adShown = true;
                // 广告加载后才可点击extraText按钮
                extraText.setEnabled(true);
                onAdFinished();
            }

            @Override
            public void onError(int errorCode, String errorMessage) {
                extraText.setEnabled(true);
            }
        });
        refreshView();
        prepareViews();
    }
}
