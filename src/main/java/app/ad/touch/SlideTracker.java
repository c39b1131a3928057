/*
 * Installs a full-size touch overlay in an ad's RelativeLayout and records the slide made on it.
 * attachTouchView builds a FrameLayout, pairs it with a SlideTracker and a ContextUtils that is
 * both its touch listener and holder of that tracker, then hands the tracker to the SlideHost.
 * addPoint keeps only points that run with the configured direction and fall inside an on-screen
 * rectangle; maxDistance takes the farthest kept point from the first one, and reachesThreshold
 * compares that with the threshold, 200 unless the config supplies one.
 */
package app.ad.touch;

import android.content.Context;
import android.util.Pair;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import com.vivo.ad.model.b;
import com.vivo.ad.model.c0;
import com.vivo.ad.model.d;
import com.vivo.ad.model.k;

import java.util.ArrayList;
import java.util.List;

import app.ad.gesture.ContextUtils;
import app.ad.slide.SlideHost;
import app.ad.util.FloatUtils;

public class SlideTracker implements PathTracker {

    // 触摸阈值
    private double threshold = 200;
    // 广告触控区域视图
    private View view;
    // 广告信息
    private b adInfo;

    // 记录滑动路径上的每个点
    private List<Pair<Float, Float>> points = new ArrayList<>();

    // 初始化并添加左右滑动视图
    public static int attachTouchView(TouchReportListener listener,
                                      final int id,
                                      final b ad,
                                      final Context context,
                                      RelativeLayout parent,
                                      SlideHost refs) {
        // Each early exit returns the passed id unchanged, so the caller keeps whatever overlay
        // that id names; -1 means none yet.
        if (ad == null) {
            return id;
        }
        if (context == null) {
            return id;
        }
        final d config = ad.b();
        if (config == null) {
            return id;
        }
        if (!config.k()) {
            return id;
        }
        if (refs.isSlideDisabled()) {
            return id;
        }
        int viewId = id;
        // 若已存在触控区域，则先移除
        if (viewId != -1) {
            View old = parent.findViewById(viewId);
            if (old != null) {
                parent.removeView(old);
            }
        }

        FrameLayout child = new FrameLayout(context);
        // 为触控区域子视图设置id
        viewId = View.generateViewId();
        child.setId(viewId);
        PathTracker tracker = new SlideTracker(child, ad);
        ContextUtils touch = new ContextUtils(context, ad, tracker);
        c0 s = config.f();
        // With no value from config.f() the threshold stays at 200.
        if (s != null) {
            tracker.setThreshold(s.d());
        }
        // 监听触点位置
        child.setOnTouchListener(touch);

        // 监听触点上报
        touch.setReportListener(listener);

        // 使视图充满整个父视图
        RelativeLayout.LayoutParams params1 =
                new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT,
                        RelativeLayout.LayoutParams.MATCH_PARENT);

        child.setLayoutParams(params1);
        // Added after the existing children, so it is drawn above them and offered touches first.
        parent.addView(child);

        // 交由宿主持有路径记录
        refs.setPathTracker(tracker);

        return viewId;
    }

    /**
     * A null view or ad is accepted, but then addPoint stores nothing.
     */
    public SlideTracker(View touchView, b ad) {
        this.view = touchView;
        this.adInfo = ad;
    }

    // 计算从起点到当前点的最大移动距离
    @Override
    public double maxDistance(d config) {
        // With no points the distance is 0, so reachesThreshold is false unless the threshold is 0
        // or less.
        if (points.isEmpty()) {
            return 0;
        }
        // The first stored point is the origin; distances are straight lines to each later point,
        // not sums along the path.
        float startX = points.get(0).first;
        float startY = points.get(0).second;

        double maxDis = 0;

        for (int i = 1; i < points.size(); i++) {
            Pair<Float, Float> pair = points.get(i);

            float x = pair.first;
            float y = pair.second;
            // 只计算沿滑动方向离开起点的触点
            if (config.g() == 1 && y >= startY) {
                continue;
            }
            if (config.g() == 2 && x <= startX) {
                continue;
            }

            // Example: start (100, 500), point (100, 300) gives 200, which reaches the default
            // threshold because the test is inclusive.
            double dis = Math.sqrt(Math.pow(x - startX, 2) + Math.pow(y - startY, 2));
            if (dis > maxDis) {
                maxDis = dis;
            }
        }
        return maxDis;
    }

    // 判断当前移动距离是否达到阈值
    @Override
    public boolean reachesThreshold(double distance) {
        return distance >= threshold;
    }

    // 设置触摸阈值
    @Override
    public void setThreshold(double distanceThreshold) {
        this.threshold = distanceThreshold;
    }

    // 添加滑动路径上的每个点
    @Override
    public void addPoint(Pair<Float, Float> touchPoint) {
        if (view == null) {
            return;
        }
        if (touchPoint == null || touchPoint.first == null || touchPoint.second == null) {
            return;
        }
        if (adInfo == null) {
            return;
        }
        d config = adInfo.b();
        if (config == null) {
            return;
        }
        // 按滑动方向丢弃与起点反向的触点
        if (!points.isEmpty()) {
            Pair<Float, Float> firstPoint = points.get(0);
            if (firstPoint != null && firstPoint.first != null && firstPoint.second != null) {
                if (config.g() == 1) {
                    if (touchPoint.second > firstPoint.second) {
                        return;
                    }
                } else if (config.g() == 2) {
                    if (touchPoint.first < firstPoint.first) {
                        return;
                    }
                }
            }
        }

        k area = config.b();
        k touchArea = config.e();
        if (area == null || touchArea == null) {
            return;
        }
        // 若未设置校验区域，直接保存触点
        if (FloatUtils.isEqual(touchArea.e(), -1)
                || FloatUtils.isEqual(touchArea.f(), -1)) {
            points.add(touchPoint);
            return;
        }

        // The bounds below are screen coordinates, so touch points must be in screen coordinates
        // too.
        int[] location = new int[2];
        view.getLocationOnScreen(location);

        float xp = touchPoint.first;
        float yp = touchPoint.second;
        // 触点须落在广告控件的触摸矩形区域内
        if (yp < location[1] + view.getHeight() - touchArea.c() - touchArea.a()) {
            return;
        }
        if (yp > location[1] + view.getHeight() - touchArea.c()) {
            return;
        }
        if (xp < location[0] + touchArea.b()) {
            return;
        }
        if (xp > location[0] + touchArea.b() + touchArea.d()) {
            return;
        }
        points.add(touchPoint);
    }

    // 清理所有记录的路径数据
    @Override
    public void clear() {
        // Only points are removed; the threshold is kept.
        points.clear();
    }
}
