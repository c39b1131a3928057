/*
 * Contract for recording touch points of a slide, measuring how far it has moved, and testing that
 * against a settable threshold.
 */
package app.ad.touch;

import android.util.Pair;

import com.vivo.ad.model.d;

public interface PathTracker {
    // 添加滑动路径上的每个点
    void addPoint(Pair<Float, Float> touchPoint);

    // 计算从起点到当前点的最大移动距离
    double maxDistance(d config);

    // 判断当前移动距离是否达到阈值
    boolean reachesThreshold(double distance);

    // 设置触摸距离阈值
    void setThreshold(double distanceThreshold);

    // 清理所有记录的路径数据
    void clear();
}
