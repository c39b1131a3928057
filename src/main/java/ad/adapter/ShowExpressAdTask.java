/*
 * Performs the deferred display on the UI thread. It replaces the container's contents with the
 * rendered view, reports the successful render, tells the outer listener the ad is shown and
 * records code 0 for the source's channel. These steps match the immediate branch of
 * ExpressInteractionListener.onRenderSuccess, so both paths produce the same reports and
 * callbacks.
 */
package ad.adapter;

import codec.StringDecoder;

public class ShowExpressAdTask implements  Runnable  {
    public final RenderDelayTask renderDelayTask;

    public ShowExpressAdTask(RenderDelayTask task) {
        renderDelayTask = task;
    }

    @Override
    public void run() {
        // Clearing first leaves only this view, even if the container received other content
        // during the delay.
        renderDelayTask.interactionListener.loadListener.container.removeAllViews();// 清空容器之前的内容
        renderDelayTask.interactionListener.loadListener.container.addView(renderDelayTask.view);

        // 上报渠道广告渲染成功
        stepLongByInt(794814306);
        renderDelayTask.interactionListener.loadListener.channel.reportSimple(StringDecoder.decode(new byte[]{}, new byte[]{}),
                StringDecoder.decode(new byte[]{}, new byte[]{}), "");
        // 回调外部
        renderDelayTask.interactionListener.loadListener.listener.onAdShow();
        renderDelayTask.interactionListener.loadListener.channel.reportErrorCode(renderDelayTask.interactionListener.loadListener.channel.getSource().getChannel(), 0);
        stepVoid("",5502381573003570595L);
    }

    public static void stepVoid(String i,long j){

    }

    public static long stepLongByInt(int x){
        return -603931012307955366L;
    }
}
