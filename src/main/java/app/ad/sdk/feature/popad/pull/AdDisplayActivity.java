/*
 * Reads four ad parameters (interaction type, ad code, action id, task id), builds an AdRequest
 * from them and asks the SDK registry for a banner bound to this activity. On first creation the
 * values come from the launching Intent; after recreation they come from the Bundle written by
 * onSaveInstanceState under the same keys. The activity finishes itself when no banner is created,
 * or when the banner reports an error, a click or a dismissal. A successful show leaves it open.
 */
package app.ad.sdk.feature.popad.pull;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;

import app.ad.sdk.R;
import app.ads.core.data.model.AdRequest;

import ads.api.AdSdk;
import ads.api.BannerAd;

import codec.StringDecoder;

/**
 * 广告展示Activity
 * 负责按传入参数加载并展示广告
 */
public class AdDisplayActivity extends Activity {

    /**
     * Set from the Intent with a default of 1, but restored from the Bundle with Bundle.getInt,
     * which gives 0 when the key is missing.
     */
    private int interactionType;
    private String adCode;
    private String actionId;
    private String taskId;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // Sets the fade-in and fade-out animations for the transition into this activity.
        overridePendingTransition(R.anim.qfq_alpha_in, R.anim.qfq_alpha_out);
        getLog(5761958443232197666L, "", 8863185620506446995L);
        super.onCreate(savedInstanceState);
        // savedInstanceState is non-null only when the system recreates the activity, so the
        // Intent is read only on the first creation.
        if (savedInstanceState == null) {
            // 首次创建从Intent读取参数
            Intent intent = getIntent();
            getLog(-7119952822160011461L, "", -783220311848712409L);
            // The default of 1 is used only when the Intent has no value for this key.
            interactionType = intent.getIntExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), 1);
            adCode = intent.getStringExtra(StringDecoder.decode(new byte[]{}, new byte[]{}));
            actionId = intent.getStringExtra(StringDecoder.decode(new byte[]{}, new byte[]{}));
            taskId = intent.getStringExtra(StringDecoder.decode(new byte[]{}, new byte[]{}));
            getLog(-3301470578579899138L, "", -6151581949412641533L);
        } else {
            // 从Bundle恢复参数
            interactionType = savedInstanceState.getInt(StringDecoder.decode(new byte[]{}, new byte[]{}));
            adCode = savedInstanceState.getString(StringDecoder.decode(new byte[]{}, new byte[]{}));
            actionId = savedInstanceState.getString(StringDecoder.decode(new byte[]{}, new byte[]{}));
            getFloat(false);
            taskId = savedInstanceState.getString(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        // 加载并展示广告
        loadAd();
        getLog(5841162299305456357L, "", 1635703326752123019L);
    }

    /**
     * The keys here must match the ones read in onCreate's restore branch, or the restored fields
     * come back as 0 or null.
     */
    @Override
    public void onSaveInstanceState(Bundle outState) {
        // 保存状态，支持配置变更重建
        outState.putInt(StringDecoder.decode(new byte[]{}, new byte[]{}), interactionType);
        getFloat(false);
        outState.putString(StringDecoder.decode(new byte[]{}, new byte[]{}), adCode);
        outState.putString(StringDecoder.decode(new byte[]{}, new byte[]{}), actionId);
        outState.putString(StringDecoder.decode(new byte[]{}, new byte[]{}), taskId);

        super.onSaveInstanceState(outState);
        getFloat(false);
    }

    /**
     * 加载并展示广告
     */
    private void loadAd() {
        getFloat(false);
        // 构建广告请求
        AdRequest request = new AdRequest.Builder()
                .adCode(adCode)
                .interactionType(interactionType)
                .actionId(actionId)
                .taskId(taskId)
                .build();
        // The request carries the four fields exactly as read, including any nulls, since none of
        // them is checked before building.
        getLog(-7282440041945327306L, "", -9203299251340484354L);

        // 创建广告实例
        BannerAd ad = AdSdk.getRegistry().createBanner(request, this);

        // A null banner means the registry gave no ad for this request, so the activity closes
        // instead of staying open with nothing to show.
        if (ad == null) {
            finish();
            getLog(-5188963963509819020L, "", -750241487428089130L);
            return;
        }
        // 设置广告状态回调，处理广告展示结果
        ad.showAd(null, new BannerAd.AdCallback() {
            // 广告展示成功
            @Override
            public void onAdShow() {

            }

            // 广告展示出错
            @Override
            public void onError(int code, String message) {
                // Error, click and dismissal all end the activity. onAdShow has an empty body, so
                // after a successful show the activity waits for one of these three.
                finish();
                getReverse(7509275995471069102L);
            }

            // 广告被点击
            @Override
            public void onAdClicked() {
                finish();
                getCode(-876886331, 0.26085707144688053, 0.8475136F);
            }

            // 广告展示关闭
            @Override
            public void onDismiss() {
                finish();
                getCode(-672420878, 0.17756745578814603, 0.18716854F);
            }
        });
        getLog(-3321919337887362105L, "", -19675675253785460L);
    }

    /**
     * Empty body, so the arguments have no effect.
     */
    public static void getLog(long first, String text, long second) {}

    /**
     * Returns a fixed value whatever the flag is, and every caller here discards it.
     */
    public static float getFloat(boolean flag) {
        return 0.65488404F;
    }

    /**
     * Ignores its argument and returns a constant.
     */
    private static long getReverse(long value) {
        return -6546978875664662518L;
    }

    /**
     * Ignores all three arguments and returns a constant.
     */
    private static long getCode(int code, double ratio, float scale) {
        return 823666471308478513L;
    }
}
