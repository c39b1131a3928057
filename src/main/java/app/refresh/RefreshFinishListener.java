package app.refresh;

import androidx.annotation.NonNull;

import app.refresh.api.RefreshEvent;

public interface RefreshFinishListener {
    /**
     * Called with a non-null event once a refresh has ended.
     */
    void onRefreshFinish(@NonNull RefreshEvent event);
}
