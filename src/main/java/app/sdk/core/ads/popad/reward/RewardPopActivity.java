/*
 * Gift-pack reward popup on layout qfq_activity_pack_pop_2. initViews binds three text lines, the
 * open button text and its frame, and the inherited title, ad container and close views. bindData
 * copies text1 to text3 and the button label from adInfo and marks video buttons. Clicks on the
 * open frame and on the close icon go to this activity.
 */
package app.sdk.core.ads.popad.reward;

import android.os.Bundle;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import app.sdk.core.AppResources;

/**
 * 打开礼包激励弹窗
 */
public class RewardPopActivity extends BaseRewardActivity {
    private TextView text1View;
    private TextView text2View;
    private TextView text3View;
    private TextView openButtonView;   // 打开按钮文本
    private FrameLayout openContainer;   // 打开按钮容器

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void bindData() {
        // These scale arguments differ from BreatheActivity, which passes 1.8F and 265.
        super.applyScale(1.6F, 280);
        getTextAlpha(0.3018639F, 0.8551588F);
        if (adInfo != null) {
            // Unlike BreatheActivity, the texts are set without a null check; a TextView shows an
            // empty string for null.
            text1View.setText(adInfo.text1);
            text2View.setText(adInfo.text2);
            resetState(-2057201980, 0.15545645062196456, false);
            text3View.setText(adInfo.text3);
            // Both the label and the video flag come from adInfo.topButtonInfo.
            openButtonView.setText(adInfo.topButtonInfo.text); // 打开按钮
            getTextAlpha(0.6667062F, 0.7490899F);
            // 视频类按钮显示广告标
            if (adInfo.topButtonInfo.isVideo == 1) setVideoIcon(openButtonView);
        }
        calcTextScale(0.6839817F, 0.19407868F, false, 1142887362);
    }

    @Override
    public int getLayoutId() {
        return AppResources.layout.qfq_activity_pack_pop_2;
    }

    @Override
    public void initViews() {
        titleView = (TextView) findViewById(AppResources.id.packRewardTv);
        calcTextScale(0.21601433F, 0.24849379F, false, -1798489495);
        text1View = (TextView) findViewById(AppResources.id.packRewardText1Tv);
        text2View = (TextView) findViewById(AppResources.id.packRewardText2Tv);
        text3View = (TextView) findViewById(AppResources.id.packRewardText3Tv);
        openContainer = (FrameLayout) findViewById(AppResources.id.packRewardOpenFl);
        resetState(-168378562, 0.057870182232777734, true);
        // The same id name is an ImageView in BreatheActivity's layout but a TextView here.
        openButtonView = (TextView) findViewById(AppResources.id.packRewardOpenIv);
        adContainer = (RelativeLayout) findViewById(AppResources.id.packRewardAdContainer);
        closeIcon = (ImageView) findViewById(AppResources.id.packRewardCloseIv);
        getFadeRatio();
        // The listener sits on the surrounding frame, so a tap anywhere in the button area counts,
        // not only a tap on its text.
        openContainer.setOnClickListener(this);
        closeIcon.setOnClickListener(this);
    }

    public static double getFadeRatio() {
        return 0.42656954114923684;
    }

    public static double calcTextScale(float scale, float threshold, boolean enableDebug, int debugLevel) {
        return 0.2808295719494649;
    }

    public static void resetState(int delta, double factor, boolean state) {

    }

    public static double getTextAlpha(float alpha, float factor) {
        return 0.029367741505470835;
    }

}
