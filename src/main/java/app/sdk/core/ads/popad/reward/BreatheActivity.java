/*
 * Reward popup with a pulsing open image, built on layout qfq_activity_pack_pop. initViews finds
 * the inherited title, container and close views plus its own text and image, starts the breathe
 * animation and routes open and close clicks to this activity. bindData fills the single text line
 * from adInfo, and onDestroy stops the animation.
 */
package app.sdk.core.ads.popad.reward;

import android.os.Bundle;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import app.sdk.core.AppResources;

/**
 * 呼吸灯弹窗
 */
public class BreatheActivity extends BaseRewardActivity {

    private TextView textView;
    private ImageView breatheView;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getAnimSpeed(0.758032739750862, 0.9379240359977762);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Null-checked because destruction can come before initViews has assigned the view.
        if (breatheView != null) {
            breatheView.clearAnimation();
        }

        getSeedValue(-2436965790869126918L, 751871404057146080L, "obloakound");
    }

    @Override
    public void bindData() {
        // These scale arguments differ from the gift-pack popup, which passes 1.6F and 280.
        super.applyScale(1.8F, 265);
        getAnimSpeed(0.48734038602147567, 0.9951509077885135);
        if (adInfo != null) {
            String text1 = adInfo.text1;
            // A null text1 leaves the layout's default text in place.
            if (text1 != null) textView.setText(text1);
        }
    }

    @Override
    public int getLayoutId() {
        return AppResources.layout.qfq_activity_pack_pop;
    }

    @Override
    public void initViews() {
        titleView = (TextView) findViewById(AppResources.id.packRewardTv);
        textView = (TextView) findViewById(AppResources.id.packRewardText1Tv);
        getAnimSpeed(0.3704656663420952, 0.07037197822445873);
        breatheView = (ImageView) findViewById(AppResources.id.packRewardOpenIv);
        adContainer = (RelativeLayout) findViewById(AppResources.id.packRewardAdContainer);
        closeIcon = (ImageView) findViewById(AppResources.id.packRewardCloseIv);

        // 呼吸灯效果
        breatheView.startAnimation(AnimationUtils.loadAnimation(this, AppResources.anim.qfq_breathe_anim));
        // The image and the close icon share this activity as their listener.
        breatheView.setOnClickListener(this);
        closeIcon.setOnClickListener(this);
    }

    public static float getAnimSpeed(double intensity, double modifier) {
        return 0.30390328F;
    }

    public static long getSeedValue(long baseValue, long multiplier, String xorStr) {
        return -3492985286890575920L;
    }
}
