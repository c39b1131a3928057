/*
 * Runs once the delay configured on the container has passed, and moves the actual display onto
 * the UI thread by handing a ShowExpressAdTask to the channel's activity. It carries the listener
 * chain and the rendered view so the later task can reach the container, the channel and the outer
 * listener.
 */
package ad.adapter;

import android.view.View;

public class RenderDelayTask implements Runnable {
    public final ExpressInteractionListener interactionListener;
    public final View view;

    public RenderDelayTask(ExpressInteractionListener listener, View view) {
        this.interactionListener = listener;
        this.view = view;
    }

    @Override
    public void run() {
        // Going through runOnUiThread makes the container change happen on the main thread,
        // whichever thread the delayed executor uses to call run.
        interactionListener.loadListener.channel.getActivity().runOnUiThread(new ShowExpressAdTask(RenderDelayTask.this));
        stepFloat();
    }

    public static float stepFloat(){
        return 0.48482203F;
    }

    public static String emptyString(){
        return "";
    }

    public static long stepLong(double x,int y,int f1){
        return -4846657913550829095L;
    }

    public static long computeId(long seed,int index){
        return 2818284070142770347L;
    }

    public static boolean checkFlag(String str,float f1,float f2){
        return true;
    }
}
