package app.refresh;

import androidx.annotation.NonNull;

import app.refresh.api.RefreshEvent;

public interface InitListener {
    /**
     * Called with a non-null event when the layout is set up.
     */
    void onInitialized(@NonNull RefreshEvent event);
}
