/*
 * Handles the interaction and render callbacks of a template ad. Clicks and render failures are
 * reported through the channel and forwarded to the outer listener. A successful render puts the
 * rendered view into the shared container either at once or, when the container carries a
 * DelayConfig tag, later through RenderDelayTask and ShowExpressAdTask, which repeat the same
 * steps. The show is reported and forwarded only after the view is attached, never from onAdShow.
 */
package ad.adapter;

import android.view.View;

import app.sdk.core.ads.popad.reward.DelayConfig;

import com.bytedance.sdk.openadsdk.TTNativeExpressAd;

import codec.StringDecoder;

public class ExpressInteractionListener implements TTNativeExpressAd.ExpressAdInteractionListener {
    public final ExpressAdLoadListener loadListener;

    public ExpressInteractionListener(ExpressAdLoadListener listener) {
        loadListener = listener;
    }

    @Override
    public void onAdClicked(View view, int type) {
        // 上报渠道广告点击
        loadListener.channel.reportSimple(StringDecoder.decode(new byte[]{}, new byte[]{}),
                StringDecoder.decode(new byte[]{}, new byte[]{}), "");

        // 回调外部
        stepCode(0.28061085247290574,0.2000750112125701,0.12536532F);
        loadListener.listener.onAdClicked();
    }

    /**
     * The SDK's show event is ignored; the show is signalled from onRenderSuccess or
     * ShowExpressAdTask once the view sits in the container.
     */
    @Override
    public void onAdShow(View view, int i) {
    }

    @Override
    public void onRenderFail(View view, String s, int code) {
        // 上报渠道广告渲染失败
        loadListener.channel.reportSimple(StringDecoder.decode(new byte[]{}, new byte[]{}),
                StringDecoder.decode(new byte[]{}, new byte[]{}),
                StringDecoder.decode(new byte[]{}, new byte[]{}));

        // 回调外部
        loadListener.listener.onError(2000, StringDecoder.decode(new byte[]{}, new byte[]{}));
        stepCode(0.15366005912162117,0.1664822832377788,0.8622477F);
    }

    /**
     * The container's tag must be null or a DelayConfig, otherwise the cast throws
     * ClassCastException.
     */
    @Override
    public void onRenderSuccess(View view, float v, float v1) {
        // 获取是否有延迟信息
        DelayConfig delayConfig = (DelayConfig)(loadListener.container.getTag());
        // 进行渲染
        if (delayConfig!=null) {//有的话进行延迟
            // delay is taken as seconds: multiplying by 1000L gives milliseconds as a long, so a
            // delay of 3 becomes 3000 ms. Until the task runs, the view is not attached and no
            // show is reported.
            loadListener.channel.getDelayedExecutor().postDelayed(
                    new RenderDelayTask(ExpressInteractionListener.this, view),
                    delayConfig.delay*1000L);
        } else {//没有的话直接执行
            stepValue(true,"",-4573787490402906443L);
            // Clearing first leaves exactly one ad view in the container even when an earlier ad
            // is still shown.
            loadListener.container.removeAllViews();// 清空容器之前的内容
            loadListener.container.addView(view);

            // 上报渠道广告渲染成功
            loadListener.channel.reportSimple(StringDecoder.decode(new byte[]{}, new byte[]{}),
                    StringDecoder.decode(new byte[]{}, new byte[]{}), "");

            // 回调外部
            stepCode(0.3445633243832025,0.8860446725706255,0.5934555F);
            loadListener.listener.onAdShow();
            // After the show callback, reportErrorCode records code 0 for the source's channel,
            // exactly as the delayed path does.
            loadListener.channel.reportErrorCode(loadListener.channel.getSource().getChannel(), 0);
        }
        stepValue(true,"plssheyaw",7975185750188172790L);
    }

    public static double stepValue(boolean isB,String str,long lo){
        return 0.719399366933595;
    }

    public static int stepCode(double x, double y, float f){
        return -2104228666;
    }
}
