package app.sdk.core.ads.popad.reward;

import android.content.pm.ActivityInfo;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.app.sdk.ads.core.model.AdInfo;

import app.ad.select.AdRequests;
import app.ad.select.DeviceInfoJson;
import app.ad.select.StringUtils2;
import app.ads.core.data.model.AdRequest;
import app.sdk.core.AppResources;
import app.sdk.core.ads.popad.base.AdActivity;
import app.util2.DisplayUtils;

/**
 * 礼包/红包激励弹窗基类：读取弹窗数据，加载子类布局，在广告容器中展示广告，
 * 点击打开或关闭按钮时按按钮的动作处理
 */
public abstract class BaseRewardActivity extends AdActivity implements View.OnClickListener {

    /** 弹窗数据（AdInfo）的 intent extra */
    public static final String EXTRA_AD_INFO = "reward_pop_ad_info";

    public AdInfo adInfo;
    public TextView titleView;
    public ImageView closeIcon;
    private int adWidth;
    private int adHeight;

    public abstract int getLayoutId();

    public abstract void initViews();

    public abstract void bindData();

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        overridePendingTransition(AppResources.anim.qfq_alpha_in, AppResources.anim.qfq_alpha_out);
        super.onCreate(savedInstanceState);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        adInfo = (AdInfo) getIntent().getSerializableExtra(EXTRA_AD_INFO);
        if (adInfo == null) {
            finish();
            return;
        }
        if (!StringUtils2.isEmpty(adInfo.fromUrl)) {
            placementId = DeviceInfoJson.digestHex(adInfo.fromUrl);
        }
        setContentView(getLayoutId());
        initViews();
        bindData();
        if (titleView != null) {
            titleView.setText(adInfo.title);
        }
        adSlot = new AdRequest.Builder().adCode(adInfo.adCode).adViewAcceptedSize(adWidth, adHeight).build();
        adConfig = AdRequests.getAd(adInfo.adCode, 0);
        if (adConfig != null && !StringUtils2.isEmpty(adConfig.getAdId()) && adContainer != null) {
            showAd(adContainer);
        }
    }

    /**
     * 广告区宽 widthDp，高按宽高比 ratio 计算
     */
    public void applyScale(float ratio, int widthDp) {
        adWidth = DisplayUtils.dpToPx(this, widthDp);
        adHeight = (int) (adWidth / ratio);
        if (adContainer != null) {
            ViewGroup.LayoutParams params = adContainer.getLayoutParams();
            params.width = adWidth;
            params.height = adHeight;
            adContainer.setLayoutParams(params);
        }
    }

    /**
     * 视频类按钮前加视频图标
     */
    public void setVideoIcon(TextView view) {
        Drawable drawable = getResources().getDrawable(AppResources.drawable.qfq_pack_video_white_icon);
        drawable.setBounds(0, DisplayUtils.dpToPx(this, 1), DisplayUtils.dpToPx(this, 16), DisplayUtils.dpToPx(this, 16));
        view.setCompoundDrawables(drawable, null, null, null);
        view.setGravity(Gravity.CENTER_VERTICAL);
        view.setCompoundDrawablePadding(DisplayUtils.dpToPx(this, 8));
    }

    @Override
    public void onClick(View v) {
        if (v == closeIcon) {
            if (adInfo.closeButton == null || StringUtils2.isEmpty(adInfo.closeButton.data)) {
                closeAd();
            } else {
                onActionClicked(adInfo.closeButton.data);
            }
        } else if (adInfo.topButtonInfo != null) {
            onActionClicked(adInfo.topButtonInfo.data);
        }
    }

    @Override
    public void prepareViews() {
    }

    @Override
    public void refreshView() {
    }

    @Override
    public void onAdFinished() {
    }

    @Override
    public void onBeforeClose() {
    }
}
