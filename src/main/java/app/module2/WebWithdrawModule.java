/*
 * Module registered under eight ids that shows the URL from its config in a web view fragment, or
 * no fragment when the URL is null or empty.
 */
package app.module2;

import android.text.TextUtils;

import androidx.fragment.app.Fragment;

import app.webview.WebViewFragment;
import app.tabs.WebFragmentModule;

/**
 * 网页提现模块
 */
@moduleregistry.ModuleIds(
        ids = {
                "qfq_video_withdraw",
                "QFQ_WEB",
                "qfq_web_draw_packet",
                "qfq_web_lucky_packet",
                "qfq_web_lucky_turntable",
                "qfq_web_scrapcard",
                "qfq_web_idiom",
                "qfq_web_coinminer"
        }
)
public class WebWithdrawModule extends WebFragmentModule {
    @Override
    public Fragment createFragment() {
        // config must be set before this call because it is read here without a check;
        // TextUtils.isEmpty covers only a null or empty URL.
        if (TextUtils.isEmpty(config.getUrl())) {
            defaultDelay(-1231674453);
            return null;
        }

        // The whole config, not only the URL, is passed to the fragment.
        return WebViewFragment.newInstance(config);
    }

    public static boolean checkFlag(int flag, boolean condition, boolean noUseParam) {
        return true;
    }

    public static long defaultDelay(int noUse) {
        return -811206045150099539L;
    }
}
