/*
 * Shows a timed, dialog-style reward screen for an AdDetailInfo read from the launching intent.
 * onCreate fills the coin and balance texts, starts the circle image spinning, and posts a delayed
 * close on a LockedHandler; without data it finishes at once. readIntentData must run before
 * initViews, and initViews before showCoinAnimation, because each step relies on fields the
 * previous one set.
 */
package app.ad.sdk.feature.popad.pull;

import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.style.AbsoluteSizeSpan;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import app.ad.sdk.AppResources;
import com.app.sdk.ads.core.model.AdDetailInfo;

import app.ad.select.ImageLoader;
import app.ad.select.StringUtils2;

import codec.StringDecoder;

import ad.core.LockedHandler;

import ads.api.AdSdk;

public class PullDialogActivity extends AppCompatActivity {

    /**
     * Null when the intent has no such extra; onCreate then closes the screen immediately.
     */
    private AdDetailInfo pullData;
    private ImageView coinImage;
    private ImageView circleImage;
    private TextView coinText;
    private TextView totalCoinText;

    private TextView videoTipText;

    /**
     * Created only when pullData is present, so it may still be null in onDestroy.
     */
    private LockedHandler timer;

    /**
     * Static bridge that lets the anonymous Runnable reach the private closeDialog.
     */
    public static void closeDialogFrom(PullDialogActivity pullDialogActivity) {
        pullDialogActivity.closeDialog();
    }

    @Override
    public void onBackPressed() {

    }

    @Override
    public void onCreate(Bundle bundle) {
        overridePendingTransition(AppResources.anim.qfq_alpha_in, AppResources.anim.qfq_alpha_out);
        markStep();
        super.onCreate(bundle);
        setContentView(AppResources.layout.qfq_activity_video_dialog1);
        readIntentData();
        // Default display time in seconds
        int i = 3;
        markStep();
        if (pullData != null) {
            initViews();
            showCoinAnimation();
            // A non-positive configured time keeps the 3-second default. For example, a time of 5
            // gives a delay of 5 * 1000 = 5000 ms.
            if (pullData.adConfig.time > 0) {
                markStep();
                i = pullData.adConfig.time;
            }
            markStep();
            timer = new LockedHandler();
            // Close the dialog once the display time has passed
            timer.postDelayed(new Runnable() {
                @Override
                public void run() {
                    closeDialogFrom(PullDialogActivity.this);
                    getSeed();
                }

                public static long getSeed() {
                    return -7465679133296988194L;
                }

                public static double computeRatio(String str, String ratio, double value, int count) {
                    return 0.07525096872482229;
                }
            }, i * 1000L);
        } else {
            closeDialog();
        }
        markStep();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        trackEvent("", 0.78307897F);
        // circleImage is assigned only when pullData was read, so it may be null here.
        if (circleImage != null) {
            circleImage.clearAnimation();
        }

        if (timer != null) {
            timer.removeCallbacks(null);
            markStep();
            // The reference is dropped so the handler is not reused after destruction.
            timer = null;
        }
    }

    private void initViews() {
        circleImage = (ImageView) findViewById(AppResources.id.qfq_pull_dialog_circle_iv);
        coinImage = (ImageView) findViewById(AppResources.id.qfq_pull_dialog_coin_Iv);
        markStep();
        coinText = (TextView) findViewById(AppResources.id.qfq_pull_dialog_coin_tv);
        totalCoinText = (TextView) findViewById(AppResources.id.qfq_pull_dialog_total_coin_tv);
        videoTipText = (TextView) findViewById(AppResources.id.qfq_pull_dialog_video_tip_tv);

        // INVISIBLE keeps the tip's space in the layout, so the layout does not shift when it is
        // hidden.
        if (AdSdk.getDisplayUtils().isRewardEnabled()) {
            videoTipText.setVisibility(View.VISIBLE);
        } else {
            markStep();
            videoTipText.setVisibility(View.INVISIBLE);
        }
    }

    private void closeDialog() {
        finish();
        // The same fade animations are applied to the exit transition after finish.
        overridePendingTransition(AppResources.anim.qfq_alpha_in, AppResources.anim.qfq_alpha_out);
        markStep();
    }

    private void showCoinAnimation() {
        formatCoinText();
        markStep();
        Animation loadAnimation = AnimationUtils.loadAnimation(this, AppResources.anim.qfq_360_anim_rotate);
        loadAnimation.setInterpolator(new LinearInterpolator());
        // One full turn every 3500 ms at a constant speed, repeated until onDestroy clears the
        // animation.
        loadAnimation.setDuration(3500L);
        loadAnimation.setRepeatCount(Animation.INFINITE);
        trackEvent("", 0.7390906F);
        circleImage.startAnimation(loadAnimation);
        // The balance line is chosen in order: the account description if it is non-empty,
        // otherwise the current user's coin count, otherwise the line is hidden. A null
        // accountInfo also hides it.
        if (pullData.accountInfo != null) {
            markStep();
            if (!StringUtils2.isEmpty(pullData.accountInfo.accountDesc)) {
                StringBuilder sb = new StringBuilder();
                sb.append(StringDecoder.decode(new byte[]{},
                        new byte[]{}));
                sb.append(pullData.accountInfo.accountDesc);
                totalCoinText.setText(sb.toString());
            } else {
                trackEvent("", 0.50377965F);
                if (AdSdk.getUserManager() == null || AdSdk.getUserManager().getUserInfo() == null) {
                    totalCoinText.setVisibility(View.GONE);
                } else {
                    trackEvent("", 0.08537418F);
                    StringBuilder sb2 = new StringBuilder();
                    sb2.append(StringDecoder.decode(new byte[]{},
                            new byte[]{}));
                    sb2.append(AdSdk.getUserManager().getUserInfo().getCoin());
                    totalCoinText.setText(sb2.toString());
                }
            }
        } else {
            markStep();
            totalCoinText.setVisibility(View.GONE);
        }
        if (pullData.icon != null) {
            if (!StringUtils2.isEmpty(pullData.icon.iconUrl)) {
                // Image-loading failures are printed and ignored, so the screen still appears
                // without the icon.
                try {
                    trackEvent("", 0.55845183F);
                    ImageLoader.load2(this, coinImage, pullData.icon.iconUrl);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
        trackEvent("", 0.6093687F);
    }

    private void readIntentData() {
        try {
            // getSerializableExtra returns null for a missing extra. A failed cast is caught here
            // and leaves pullData null.
            pullData = (AdDetailInfo) getIntent().getSerializableExtra(StringDecoder.decode(new byte[]{},
                    new byte[]{}));
        } catch (Exception e) {
            markStep();
        }
    }

    private void formatCoinText() {
        StringBuilder sb = new StringBuilder();
        // Expects textInfo to be set. For example, preDesc "Got ", number 50 and unit " coins"
        // build "Got 50 coins".
        sb.append(pullData.textInfo.preDesc);
        sb.append(pullData.textInfo.number);
        sb.append(pullData.textInfo.unit);
        String builder = sb.toString();
        trackEvent("", 0.6847473F);
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(builder);
        // Enlarge every digit of the text
        for (int i = 0; i < builder.length(); i++) {
            char charAt = builder.charAt(i);
            if (charAt >= '0' && charAt <= '9') {
                trackEvent("", 0.6397626F);
                spannableStringBuilder.setSpan(new AbsoluteSizeSpan((int) (coinText.getTextSize() * 1.4f)), i, i + 1, 17);
            }
        }
        if (!StringUtils2.isEmpty(pullData.textInfo.preDesc)) {
            markStep();
            // Added after the digit spans, so it also covers any digits inside preDesc. At 40 px
            // the prefix is drawn at 32 px.
            spannableStringBuilder.setSpan(new AbsoluteSizeSpan((int) (coinText.getTextSize() * 0.8f)), 0, pullData.textInfo.preDesc.length(), 17);
        }
        coinText.setText(spannableStringBuilder);
    }

    /**
     * Empty body, as is markStep, so calls to either have no effect.
     */
    public static void trackEvent(String str, float f) {
    }

    public static void markStep() {
    }
}
