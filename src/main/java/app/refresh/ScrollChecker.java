/*
 * Tells whether a target view allows refreshing or loading more.
 */
package app.refresh;

import android.view.View;

/**
 * 判断是否滚动到头
 **/

public interface ScrollChecker {

    boolean canRefresh(View targetView);

    boolean canLoadMore(View targetView);

}
