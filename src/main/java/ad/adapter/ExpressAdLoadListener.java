/*
 * Handles the result of a template (express) ad request. On failure or an empty result it reports
 * through the channel and calls the outer listener's onError with code 2000. On success it stores
 * the first ad in the FeedAdChannel, attaches the dislike, interaction and (for download-type ads)
 * download listeners, then starts rendering. Each helper listener receives this object and reaches
 * the channel, the outer listener and the container through its public final fields, so they all
 * share one container and one channel. The render outcome arrives later in
 * ExpressInteractionListener, which places the view into the container.
 */
package ad.adapter;

import android.app.Activity;
import android.content.Context;
import android.view.ViewGroup;

import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;

import java.util.List;

import ads.api.AdContainer;
import codec.StringDecoder;

public class ExpressAdLoadListener implements TTAdNative.NativeExpressAdListener {
    public final FeedAdChannel channel;
    public final AdContainer.AdEventListener listener;
    public final ViewGroup container;

    public ExpressAdLoadListener(FeedAdChannel feedAdChannel, AdContainer.AdEventListener listener, ViewGroup container) {
        this.channel = feedAdChannel;
        this.listener = listener;
        this.container = container;
    }

    @Override
    public void onError(int code, String msg) {
        // 上报渠道广告加载失败
        channel.reportSimple(StringDecoder.decode(new byte[]{}, new byte[]{}),
                StringDecoder.decode(new byte[]{}, new byte[]{}), msg);

        // 回调外部
        trackPosition("");
        // The SDK's own code only goes into the report as msg; the outer listener always gets
        // 2000, unlike the self-rendered feed path, which forwards the SDK code unchanged.
        listener.onError(2000, StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    @Override
    public void onNativeExpressAdLoad(List<TTNativeExpressAd> list) {
        // A null list and an empty list are treated alike, as no fill; the method returns before
        // touching the channel, so any earlier expressAd stays stored.
        if (list==null||list.size()<=0) {
            // 列表数量为空认为渠道没有广告
            trackPosition("");
            channel.reportSimple(StringDecoder.decode(new byte[]{}, new byte[]{}),
                    StringDecoder.decode(new byte[]{}, new byte[]{}),
                    StringDecoder.decode(new byte[]{}, new byte[]{}));
            listener.onError(2000, StringDecoder.decode(new byte[]{}, new byte[]{}));

            trackPosition("");
            return;
        }

        // 仅使用第一条广告
        trackPosition("");
        // Only the first ad is kept, matching the single ad the slot requests; the listeners set
        // below read it back through getExpressAd.
        channel.setExpressAd(list.get(0));

        //=====广告相关的监听=====
        // 广告交互回调
        Context ctx = container.getContext();
        // The dislike callback takes an Activity, so when the container's context is anything
        // else, such as an application context, no dislike callback is set.
        if (ctx instanceof Activity) {
            trackPosition("");
            channel.getExpressAd().setDislikeCallback((Activity) ctx, new ExpressDislikeCallback(ExpressAdLoadListener.this));
        }
        trackPosition("");
        channel.getExpressAd().setExpressInteractionListener(new ExpressInteractionListener(ExpressAdLoadListener.this));//自定义广告交互监听器
        trackPosition("");
        // 下载型广告设置自定义下载监听器
        if (channel.getExpressAd().getInteractionType()==4) channel.getExpressAd().setDownloadListener(new ExpressDownloadListener(ExpressAdLoadListener.this));

        // 渲染广告
        trackPosition("");
        // All listeners are attached before render() so that the render outcome, delivered to
        // ExpressInteractionListener's onRenderSuccess or onRenderFail, already has a receiver.
        channel.getExpressAd().render();//开始渲染广告
        trackPosition("");
    }

    public static long trackPosition(String s) {
        return -4505443410400699157L;
    }
}
