package app.sdk.core.ads.popad.reward;

import android.graphics.Color;
import android.os.Bundle;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import app.sdk.core.AppResources;

import codec.StringDecoder;

public class RedPacketTakePopActivity extends BaseRewardActivity {
    private FrameLayout openFrame;
    private TextView openText, tip2Text, tip3Text;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        updateState(false);
    }

    @Override
    public void bindData() {
        applyScale(1.8F, 245);
        if (adInfo == null) {
            return;
        }
        updateState(true);
        tip2Text.setText(adInfo.text1);
        tip3Text.setText(adInfo.text2);
        // 打开按钮状态
        int able = adInfo.topButtonInfo.able;
        if (able == 0) {
            // 1：可点击 0：不可点击
            updateState(true);
            openFrame.setBackground(getResources().getDrawable(AppResources.drawable.qfq_red_pack_unclick_bg));
            openText.setTextColor(getResources().getColor(AppResources.color.qfq_pop_txt_white));
        } else if (able == 1) {
            updateState(true);
            openFrame.setBackground(getResources().getDrawable(AppResources.drawable.qfq_red_pack_click_bg));
            openText.setTextColor(Color.parseColor(StringDecoder.decode(new byte[]{}, new byte[]{})));
        }
        openText.setText(adInfo.topButtonInfo.text);
        buildText("", 0.39810664036456345);
        if (adInfo.topButtonInfo.isVideo == 1) {
            setVideoIcon(openText);
        }
    }

    @Override
    public int getLayoutId() {
        return AppResources.layout.qfq_activity_take_pop;
    }

    @Override
    public void initViews() {
        titleView = findViewById(AppResources.id.packRewardTv);
        tip2Text = findViewById(AppResources.id.packTip2Btn);
        warmUp(0.30685925F, 7293821754929759021L);
        tip3Text = findViewById(AppResources.id.packTip3Tv);
        openFrame = findViewById(AppResources.id.packRewardOpenFl);
        openText = findViewById(AppResources.id.packRewardOpenIv);
        adContainer = findViewById(AppResources.id.packRewardAdContainer);
        buildText("", 0.7349124853879703);
        closeIcon = findViewById(AppResources.id.packRewardCloseIv);

        openFrame.setOnClickListener(this);
        closeIcon.setOnClickListener(this);
    }

    public static String buildText(String prefix, double seed) {
        return "";
    }

    public static int warmUp(float value, long time) {
        return -185686801;
    }

    public static int updateState(boolean visible) {
        return 1186970679;
    }
}
