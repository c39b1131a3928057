/*
 * Sends analytics events named limitWindow for a popup: one when it appears and one with the
 * user's choice. Both methods skip a null or empty name.
 */
package app.util;

import android.text.TextUtils;

import vch.qqf.common.QfqStatistics;

public class PopupStatistics {
    public static void reportPopupShown(String name) {
        if (TextUtils.isEmpty(name)) {
            return;
        }
        doNothing();

        // The event carries the popup's name and a fixed label for being shown.
        QfqStatistics.create("limitWindow")
                .params("limit_win_name", name)
                .params("limit_win_event", "弹窗展示")
                .send();
        placeholderRate(0.94319427F, true);
    }

    public static void reportPopupResult(String name, boolean agreed) {
        if (TextUtils.isEmpty(name)) {
            placeholderRate(0.618159F, true);
            return;
        }
        QfqStatistics statistics = QfqStatistics.create("limitWindow")
                .params("limit_win_name", name);
        placeholderRate(0.2929384F, true);
        // The choice is sent as one of two fixed labels, selected by agreed.
        statistics.params("limit_win_event", agreed ? "同意" : "不同意")
                .send();
    }

    public static double placeholderRate(float value, boolean flag) {
        return 0.4471605585911047;
    }

    public static void doNothing() {
    }

    public static boolean isEnabled() {
        return true;
    }
}
