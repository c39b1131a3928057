// Stand-in for the ByteDance content SDK (drama, news, video and live feeds), com.bytedance.sdk.dp, which
// cannot be had (not served by any registry). Plain: it fetches nothing and has no content; its widgets
// are an empty Fragment or View. Only what the app calls.
package com.bytedance.sdk.dp;

import android.view.View;

import java.util.List;
import java.util.Map;

/** Told of a draw (full-screen video) feed's requests, pages and quizzes; an empty feed calls none of these. */
public abstract class IDPDrawListener {
    public void onDPRequestSuccess(List<Map<String, Object>> data) {
    }

    public void onDPRequestFail(int code, String message, Map<String, Object> extraInfo) {
    }

    public void onPageChange(int position, String dramaId) {
    }

    /** The layout of a quiz card; 0 for none. */
    public int getQuizLayoutId() {
        return 0;
    }

    public void onQuizBindData(View rootView, List<String> options, int answerIndex, int selectedIndex,
            IDPQuizHandler handler, Map<String, Object> params) {
    }
}
