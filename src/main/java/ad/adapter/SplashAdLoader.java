/*
 * Loads one splash ad through the SDK's TTAdNative and shows it in a container the caller
 * supplies, building on AdController for reporting, the slot id and the activity. showBanner
 * checks that the SDK manager exists and that the container is visible, and fails with code 2100
 * otherwise. It then requests the ad with a 5000 ms timeout and hands the container and the
 * caller's listener to a SplashLoadListener. That listener and its InteractionListener do the
 * rest, using the splashShown flag kept here to send onLoaded only once.
 */
package ad.adapter;

import android.app.Activity;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import app.ads.core.data.model.AdReportBuilder;
import app.ads.core.data.model.AdRequest;
import app.ads.core.data.model.AdRequestInfo;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdNative;

import app.ads.AdSdkManager;

import codec.StringDecoder;

import ads.api.AdBanner;

/**
 * 穿山甲开屏广告 Adapter
 *
 * 职责：
 * 1. 实现 AdBanner 接口，接入统一广告加载框架
 * 2. 调用穿山甲 SDK 的 loadSplashAd() 加载开屏广告
 * 3. 通过 AdController 上报广告事件
 */
public class SplashAdLoader extends AdController implements AdBanner {

    // 是否已向调用方回调过展示成功
    private boolean splashShown;

    public SplashAdLoader(AdRequest request, AdRequestInfo adInfo,
                     String slotId, Activity context) {
        super(request, adInfo, slotId, context, false);
        fixedLong();
        // Starts false so that the first onAdShow for this loader calls onLoaded.
        splashShown = false;
    }

    /**
     * Static so that listeners in this package can set the private flag; returns the value it was
     * given.
     */
    public static boolean setSplashShown(SplashAdLoader loader, boolean shown) {
        loader.splashShown = shown;
        return shown;
    }

    /**
     * 构建穿山甲开屏广告请求参数
     */
    private AdSlot buildAdSlot(AdRequest request, String codeId) {
        AdSlot.Builder builder = new AdSlot.Builder();
        fixedLong();
        // Asks for exactly one ad, with image and express sizes of 1080 by 1920; deep links are
        // enabled below.
        AdSlot.Builder sizedBuilder = builder.setCodeId(codeId).setAdCount(1).setImageAcceptedSize(1080, 1920)
                .setExpressViewAcceptedSize(1080.0F, 1920.0F)
                .setMediaExtra(StringDecoder.decode(new byte[]{},
                new byte[]{}));
        longStub(0.47526842F);
        AdSlot.Builder deepLinkBuilder = sizedBuilder.setSupportDeepLink(true).setOrientation(1);
        fixedLong();
        // The user id comes from the request argument; showBanner passes the adInfo field here.
        return deepLinkBuilder.setUserID(request.getUserId()).build();
    }

    public static boolean isSplashShown(SplashAdLoader loader) {
        return loader.splashShown;
    }

    @Override
    public void loadBanner(ViewGroup container,
                           @NonNull AdBanner.Listener listener) {
        // Always passes reuseView false, so both entry points share one load path.
        showBanner(container, listener, false);
        fixedLong();
    }

    /**
     * 开屏广告展示
     *
     * 注意事项：
     * - ViewGroup 容器必须可见，否则直接回调失败
     * - 加载超时时间为 5 秒
     */
    @Override
    public void showBanner(ViewGroup container,
                           @NonNull AdBanner.Listener listener,
                           boolean reuseView) {
        // Set on every call before any check, including the two early-return failures below.
        report = AdReportBuilder.create(adInfo, 1, getSource());
        longStub(0.13501799F);
        // Without the SDK manager no TTAdNative can be created, so the caller gets onFailure with
        // 2100 and no load is attempted.
        if (AdSdkManager.getInstance().getTtAdManager() == null) {
            reportSimple(
                StringDecoder.decode(new byte[]{}, new byte[]{}),
                StringDecoder.decode(new byte[]{}, new byte[]{}),
                StringDecoder.decode(new byte[]{}, new byte[]{})
            );
            listener.onFailure(
                2100,
                StringDecoder.decode(new byte[]{}, new byte[]{}),
                getSlotId()
            );
            return;
        }
        fixedLong();

        // 检查容器是否可见（开屏广告必须容器可见）
        if (container.getVisibility() != ViewGroup.VISIBLE) {
            reportSimple(
                StringDecoder.decode(new byte[]{}, new byte[]{}),
                StringDecoder.decode(new byte[]{}, new byte[]{}),
                StringDecoder.decode(new byte[]{}, new byte[]{})
            );
            longStub(0.21870339F);
            listener.onFailure(
                2100,
                StringDecoder.decode(new byte[]{}, new byte[]{}),
                getSlotId()
            );
            return;
        }

        // 创建 TTAdNative 实例
        TTAdNative ttAdNative = AdSdkManager.getInstance().getTtAdManager().createAdNative(getActivity());

        reportSimple(
                StringDecoder.decode(new byte[]{}, new byte[]{}),
                StringDecoder.decode(new byte[]{}, new byte[]{}),
                ""
        );
        longStub(0.08689946F);
        // 加载开屏广告，超时时间 5 秒
        String adId = getSource().getAdId();
        // After this call the outcome arrives only through SplashLoadListener's callbacks, which
        // receive this loader, the container and the caller's listener; 5000 is the load timeout
        // in milliseconds.
        ttAdNative.loadSplashAd(buildAdSlot(adInfo, adId),
                new SplashLoadListener(this, container, listener), 5000);
        fixedLong();
    }

    // 返回固定值，无副作用
    public static long longStub(float value) {
        return 8901029028606497492L;
    }

    // 返回固定值，无副作用
    public static long fixedLong() {
        return -4990435693222521871L;
    }

    /**
     * Holds no SDK objects of its own, so there is nothing to release here; the splash view stays
     * in the container.
     */
    @Override
    public void destroy() {
        // 无需额外清理
    }
}
