/*
 * Reacts to the user's choice in the template ad's dislike dialog by emptying the shared
 * container, which removes the rendered ad view; showing or cancelling the dialog changes nothing.
 */
package ad.adapter;

import com.bytedance.sdk.openadsdk.TTAdDislike;

public class ExpressDislikeCallback implements TTAdDislike.DislikeInteractionCallback {
    public final ExpressAdLoadListener loadListener;

    public ExpressDislikeCallback(ExpressAdLoadListener listener) {
        loadListener = listener;
    }

    @Override
    public void onShow() {
    }

    @Override
    public void onSelected(int i, String s, boolean b) {
        loadListener.container.removeAllViews();
        stepLongDislike(-82582501,-3570800471992541719L);
    }

    public static long stepLongDislike(int x, long y){
        return 7296104459409788236L;
    }

    public static int stepIntDislike(boolean b){
        return 323454648;
    }

    @Override
    public void onCancel() {
    }
}
