/*
 * Shows an ad inside a red-packet card and holds the user for a countdown before closing is
 * allowed. onCreate sizes the card from the screen width, builds an AdRequest from an ad code in
 * the intent, looks up the matching AdRequestInfo through AdRequests and, when its channel
 * matches, lets FeedAdChannel load a banner into the ad frame. Whether the ad shows or fails, the
 * four-second timer starts and enables the close button when it runs out. Tapping the animated get
 * button finishes the screen one second later; back is ignored.
 */
package dralarel.cnopnog9.yuers2.varuxda3.popad;

import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.adsdk.core.AppResources;
import app.ads.core.data.model.AdRequestInfo;
import app.ads.core.data.model.AdRequest;
import app.sdk.core.ads.popad.base.OrientationActivity;

import ad.adapter.FeedAdChannel;

import app.util2.DisplayUtils;
import app.ad.select.AdRequests;

import ads.api.AdContainer;

import codec.StringDecoder;

public class PageAdActivity extends OrientationActivity implements View.OnClickListener {

    private Context context;

    /**
     * Set by requestAd; null means no ad was found for the code, and createAdProvider then returns
     * null so the screen finishes.
     */
    public AdRequestInfo adInfo;
    public AdRequest adRequest;
    private FrameLayout adImageLayout;

    private RelativeLayout redpackLayout;
    private RelativeLayout closeBtnLayout;
    private ImageView adGetImage;

    private TextView adDownText;

    // 数字图片
    private ImageView countdownImage;
    // 数字
    private TextView countDownText;
    private ImageView adImage;
    private ImageView defaultAdImage;
    private TextView adContentText;

    // 倒计时
    private CountDownTimer countDownTimer = new CountDownTimer(4 * 1000, 1000) {
        @Override
        public void onTick(long millisUntilFinished) {
            int second = (int) millisUntilFinished / 1000;
            if (second > 0) {
                countDownText.setText(second + "");
                countdownImage.setVisibility(View.GONE);
            } else {
                countDownText.setText("");
                countdownImage.setVisibility(View.VISIBLE);
                closeBtnLayout.setEnabled(true);

            }
        }

        @Override
        public void onFinish() {
            countDownText.setText("");
            countdownImage.setVisibility(View.VISIBLE);
            closeBtnLayout.setEnabled(true);

        }
    };

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        overridePendingTransition(AppResources.anim.qfq_alpha_in, AppResources.anim.qfq_alpha_out);
        super.onCreate(savedInstanceState);
        setContentView(AppResources.layout.qfq_activity_page_ad_layout);
        context = this;

        initViews();
        // The extra key comes from StringDecoder; a missing extra leaves the ad code null.
        String adCode = getIntent().getStringExtra(StringDecoder.decode(new byte[]{}, new byte[]{}));


        // requestAd must run first because showAd reads adRequest and adInfo; if requestAd already
        // called finish, showAd still runs, gets no provider and calls finish again.
        requestAd(adCode);
        showAd(adImageLayout);

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cancelling stops ticks that would otherwise keep updating views after the screen is
        // destroyed.
        countDownTimer.cancel();
    }


    private void showAd(ViewGroup container) {
        AdContainer adProvider = createAdProvider(adRequest);
        if (adProvider == null) {
            finish();
            return;
        }
        // Starting the timer in both onAdShow and onError means the close button becomes usable
        // whether or not the banner loads.
        adProvider.loadBanner(container, new AdContainer.AdEventListener() {
            @Override
            public void onAdShow() {
                countDownTimer.start();
            }

            @Override
            public void onAdClicked() {

            }

            @Override
            public void onError(int i, String s) {
                countDownTimer.start();

            }
        });
    }

    private AdContainer createAdProvider(AdRequest adRequest) {
        if (adInfo != null) {
            String channel = adInfo.getChannel();
            // Only one channel value yields a provider; any other channel, or a null adInfo,
            // returns null.
            if (channel.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                return new FeedAdChannel(adRequest, adInfo, PageAdActivity.this);
            }
        }
        return null;
    }


    private void initViews() {

        redpackLayout = findViewById(AppResources.id.redpackRl);
        adDownText = findViewById(AppResources.id.adDownTv);
        adImage = findViewById(AppResources.id.adIv);
        adImageLayout = findViewById(AppResources.id.adIvLayout);
        adContentText = findViewById(AppResources.id.adContent);
        adGetImage = findViewById(AppResources.id.adGet);

        defaultAdImage = findViewById(AppResources.id.adDefaultIv);

        closeBtnLayout = findViewById(AppResources.id.closeBtnRl);
        countdownImage = findViewById(AppResources.id.countdownIv);
        countDownText = findViewById(AppResources.id.countDownTv);

        adGetImage.setOnClickListener(this);
        closeBtnLayout.setOnClickListener(this);
        // Close stays disabled until the timer reaches zero.
        closeBtnLayout.setEnabled(false);

        // Card size follows the screen width; on a 1080 px screen the width is (int)(1080 *
        // 0.81333) = 878 and the height (int)(878 * 1.26230) = 1108.
        ViewGroup.LayoutParams layoutParams = redpackLayout.getLayoutParams();
        // 屏宽的 81.33%
        layoutParams.width = (int) ((DisplayUtils.getScreenWidth(this) * 0.8133333333333334));
        // 合成图片 宽/高
        layoutParams.height = (int) (layoutParams.width * 1.2622950819672132);
        redpackLayout.setLayoutParams(layoutParams);

        // 开屏图片宽高
        ViewGroup.LayoutParams adParamss = adImage.getLayoutParams();
        // The image height is taken from the card width, not the image width: on 1080 px the image
        // is 774 wide and (int)(878 * 0.53903) = 473 high.
        adParamss.width = (int) ((DisplayUtils.getScreenWidth(this) * 0.7173333333333334));
        adParamss.height = (int) (layoutParams.width * 0.5390334572490706);
        adImage.setLayoutParams(adParamss);

        playGetAnimation();

    }

    // 点击动效
    private void playGetAnimation() {
        // The drawable must be an animation resource or the cast throws; start() then plays its
        // frames on the get button.
        AnimationDrawable animationDrawable = (AnimationDrawable) getResources().getDrawable(AppResources.drawable.qfq_page_ad_get_anim);
        adGetImage.setImageDrawable(animationDrawable);
        animationDrawable.start();
    }

    private void requestAd(String adCode) {
        // Accepted width is the screen width minus 110 dp, for example 1080 - 330 = 750 px at
        // density 3; the accepted height is passed as 0.
        int adViewAcceptedWidth = DisplayUtils.getScreenWidth(context) - DisplayUtils.dpToPx(context, 110);
        int adViewAcceptedHeight = 0;
        adRequest = new AdRequest.Builder()
                .adCode(adCode)
                .adViewAcceptedSize(adViewAcceptedWidth, adViewAcceptedHeight)
                .build();
        adInfo = AdRequests.getAd(adRequest.getAdCode(), 0);

        if (adInfo == null) {
            finish();
            return;
        }
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == AppResources.id.closeBtnRl) {
            // 窗口推出
            closeAndExit();
        } else if (v.getId() == AppResources.id.adGet) {
            checkAdLocationOrFinish();
        }
    }

    private void checkAdLocationOrFinish() {
        try {
            // The finally block posts the delayed finish in every case, including when the catch
            // returns, because finally runs before that return completes; the no-argument Handler
            // uses the main looper since onClick runs there.
            adImageLayout.getMeasuredWidth();
            adImageLayout.getMeasuredHeight();
            int[] location = new int[2];
            adImageLayout.getLocationOnScreen(location);
        } catch (Exception ignored) {
            return;
        } finally {
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    finish();
                }
            }, 1000);

        }

    }


    private void closeAndExit() {
        // overridePendingTransition right after finish makes the fade resources apply to this
        // closing transition.
        finish();
        overridePendingTransition(AppResources.anim.qfq_alpha_in, AppResources.anim.qfq_alpha_out);
    }

    // 禁止返回键
    @Override
    public void onBackPressed() {

    }

}
