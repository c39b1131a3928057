/*
 * Receives download events for download-type template ads and reports three outcomes through the
 * owning channel: failure, completion and installation. Each report carries a message formatted
 * from the two string arguments the SDK passes. Idle, active and paused states are ignored, so no
 * progress is reported. ExpressAdLoadListener attaches it only when the ad's interaction type is
 * 4.
 */
package ad.adapter;

import com.bytedance.sdk.openadsdk.TTAppDownloadListener;

import codec.StringDecoder;

public class ExpressDownloadListener implements TTAppDownloadListener {
    public final ExpressAdLoadListener loadListener;

    public ExpressDownloadListener(ExpressAdLoadListener listener) {
        loadListener = listener;
    }

    @Override
    public void onIdle() {
    }

    @Override
    public void onDownloadActive(long l, long l1, String s, String s1) {
    }

    @Override
    public void onDownloadPaused(long l, long l1, String s, String s1) {
    }

    /**
     * A failure is reported only; the outer AdEventListener is not told. The byte counts l and l1
     * are dropped, and only s and s1 go into the formatted message, in that order.
     */
    @Override
    public void onDownloadFailed(long l, long l1, String s, String s1) {
        // 上报渠道广告下载失败
        loadListener.channel.reportSimple(StringDecoder.decode(new byte[]{}, new byte[]{}),
                StringDecoder.decode(new byte[]{}, new byte[]{}),
                String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), s, s1));
        stepInt(-469306123077827736L,"",-2868221545863843946L,8210090885965128049L);
    }

    /**
     * Completion likewise passes only the two strings into the report, and the outer listener is
     * not notified; onInstalled below follows the same pattern.
     */
    @Override
    public void onDownloadFinished(long l, String s, String s1) {
        // 上报渠道下载成功
        loadListener.channel.reportSimple(StringDecoder.decode(new byte[]{}, new byte[]{}),
                StringDecoder.decode(new byte[]{}, new byte[]{}),
                String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), s, s1));
        stepBoolean();
    }

    public static boolean stepBoolean(){
        return false;
    }

    @Override
    public void onInstalled(String s, String s1) {
        // 上报渠道安装成功
        loadListener.channel.reportSimple(StringDecoder.decode(new byte[]{}, new byte[]{}),
                StringDecoder.decode(new byte[]{}, new byte[]{}),
                String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), s, s1));
    }

    public static int stepInt(long x,String s,long y,long z){
        return -387565735;
    }

    public static long stepLongDownloadId(int x,int y,long z,String s){
        return 8412059560617060386L;
    }

    public static long stepLongDownload(double x,String s,double y){
        return -2981152513243875863L;
    }

    public static String stepText(boolean f, long x, int y){
        return "";
    }
}
