/*
 * Tracks one touch gesture over an anchor view and reports a dismiss swipe. ACTION_DOWN resets the
 * recorded points. Each move and the release add a point, which addPoint keeps only inside
 * anchorView and not behind the first point for orientation 1 (upward) or 2 (rightward). On
 * release, if start to end spans at least 200 pixels and d.e(orientation) is true, getMaxDistance
 * is compared with threshold before onSwipeDismiss is called. Every event is consumed.
 */
package popup.events;

import android.util.Pair;
import android.view.MotionEvent;
import android.view.View;

import com.vivo.ad.model.b;
import com.vivo.ad.model.d;

import java.util.ArrayList;
import java.util.List;

import popup.base.BasePopup;

public class SwipeTouchListener implements View.OnTouchListener {
    private float startX = 0, startY = 0;
    /**
     * Compared with getMaxDistance. It is separate from the fixed 200 straight-line gate in
     * onTouch, so setting it below 200 does not loosen that gate.
     */
    private double threshold = 200;
    private List<Pair<Float, Float>> points = new ArrayList<>();
    private BasePopup owner;
    private View anchorView;
    private int orientation;
    private boolean enabled;
    private String tag;
    private SwipeListener listener;

    /**
     * Orientation, the enabled flag, tag and listener start unset and come from the setters;
     * orientation is 0 until setOrientation runs.
     */
    public SwipeTouchListener(BasePopup owner, View anchorView, b swipe) {
        this.owner = owner;
        this.anchorView = anchorView;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {


        // A new gesture discards the previous points. If the down lands outside anchorView, the
        // first later point inside it becomes the reference.
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            startX = event.getRawX();
            startY = event.getRawY();
            clearPoints();
            addPoint(new Pair<>(startX, startY));
            return true;
        } else if (event.getAction() == MotionEvent.ACTION_MOVE) {
            float x = event.getRawX();
            float y = event.getRawY();
            addPoint(new Pair<>(x, y));
            return true;
        } else if (event.getAction() == MotionEvent.ACTION_UP) {
            float x = event.getRawX();
            float y = event.getRawY();
            addPoint(new Pair<>(x, y));

            // Uses raw coordinates and the fixed 200, not threshold. For example, start (100,500)
            // and release (100,280) give 220 and pass; a 150-pixel move reports nothing.
            if (Math.sqrt(Math.pow(x - startX, 2) + Math.pow(y - startY, 2)) >= 200) {
                if (!d.e(orientation)) {
                    return true;
                }
                double swipeDistance = getMaxDistance();
                if (isOverThreshold(swipeDistance)) {
                    int detached;
                    // Orientations 1 and 2 report direction 1; any other value reports -1.
                    if (orientation == 1 || orientation == 2) {
                        detached = 1;
                    } else {
                        detached = -1;
                    }
                    if (listener != null) {
                        listener.onSwipeDismiss(owner, enabled, tag, detached, swipeDistance, (int) event.getRawX(), (int) event.getRawY(), (int) event.getX(), (int) event.getY());
                    }
                }
            }


            return true;
        }
        // Other actions such as cancel are consumed too, and they leave the points in place until
        // the next down.
        return true;
    }

    public void setEnabled(boolean swipeEnabled) {
        this.enabled = swipeEnabled;
    }

    public int getOrientation() {
        return orientation;
    }

    public void setOrientation(int swipeOrientation) {
        this.orientation = swipeOrientation;
    }


    public void setListener(SwipeListener resolvedListener) {
        this.listener = resolvedListener;
    }


    /**
     * Records the point if it lies inside the anchor view and does not go
     * against the swipe orientation relative to the first recorded point.
     */
    public void addPoint(Pair<Float, Float> point) {

        if (anchorView == null) {
            return;
        }

        float x;
        float y;

        if (point == null || point.first == null || point.second == null) {
            return;
        }

        if (!points.isEmpty()) {
            Pair<Float, Float> pre = points.get(0);
            if (pre == null || pre.first == null || pre.second == null) {
                pre = null;
            }

            if (pre != null) {
                // Orientation 1 rejects points below the first one (larger y) and orientation 2
                // rejects points left of it; other orientations filter nothing here.
                if (getOrientation() == 1) {
                    if (point.second > pre.second) return;
                } else if (getOrientation() == 2) {
                    if (point.first < pre.first) return;
                }
            }
        }


        int[] location = new int[2];
        // Screen location matches the getRawX/getRawY space, and points on the edges count as
        // inside.
        anchorView.getLocationOnScreen(location);

        x = point.first;
        y = point.second;

        if (y < location[1] || y > location[1] + anchorView.getHeight() ||
                x < location[0] || x > location[0] + anchorView.getWidth()) {
        } else {
            points.add(point);
        }

    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    public void clearPoints() {
        points.clear();
    }

    /**
     * Largest distance from the first recorded point to any later point
     * that lies in the swipe orientation.
     */
    public double getMaxDistance() {
        double maxDistance = 0;

        if (points.isEmpty()) {
            return maxDistance;
        }

        float sX = points.get(0).first;
        float sY = points.get(0).second;

        // Index 0 is the reference. For example, with reference (100,500), points (100,450) and
        // (120,300), and orientation 1, the distances are 50 and about 201.0, so about 201.0 is
        // returned.
        for (int i = 1; i < points.size(); i++) {
            Pair<Float, Float> now = points.get(i);
            float x = now.first;
            float y = now.second;

            if (orientation == 1) {
                // Stricter than addPoint: a point level with the reference is skipped here even if
                // it moved sideways.
                if (y >= sY) {
                    continue;
                }
            } else if (orientation == 2) {
                if (x <= sX) {
                    continue;
                }
            }

            double distance = Math.sqrt(Math.pow(x - sX, 2) + Math.pow(y - sY, 2));
            if (distance > maxDistance) {
                maxDistance = distance;
            }
        }

        return maxDistance;
    }

    public void setThreshold(double threshold) {
        this.threshold = threshold;
    }

    /**
     * Inclusive, so a distance equal to threshold counts.
     */
    public boolean isOverThreshold(double distance) {
        return distance >= threshold;
    }
}
