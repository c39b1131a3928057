package app.ad.gesture;

import android.content.Context;
import android.util.Pair;
import android.view.MotionEvent;
import android.view.View;

import com.vivo.ad.model.b;

import app.ad.touch.PathTracker;
import app.ad.touch.TouchReportListener;

/**
 * Touch handler of a slide-to-open area: each gesture starts a new path on ACTION_DOWN, every
 * point goes to the tracker, and on ACTION_UP a slide that covers the tracker's threshold is
 * reported with the point where it ended.
 */
public class ContextUtils implements View.OnTouchListener {

    private final b ad;
    private final PathTracker tracker;
    private TouchReportListener reportListener;

    public ContextUtils(Context context, b ad, PathTracker tracker) {
        this.ad = ad;
        this.tracker = tracker;
    }

    public void setReportListener(TouchReportListener listener) {
        this.reportListener = listener;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        Pair<Float, Float> point = new Pair<>(event.getRawX(), event.getRawY());
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                tracker.clear();
                tracker.addPoint(point);
                return true;
            case MotionEvent.ACTION_MOVE:
                tracker.addPoint(point);
                return true;
            case MotionEvent.ACTION_UP:
                tracker.addPoint(point);
                if (ad != null && ad.b() != null
                        && tracker.reachesThreshold(tracker.maxDistance(ad.b()))
                        && reportListener != null) {
                    reportListener.onPosition(event.getRawX(), event.getRawY());
                }
                return true;
            default:
                return true;
        }
    }
}
