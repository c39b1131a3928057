/*
 * Single callback that receives the refresh layout when a refresh finishes.
 */
package app.refresh;

import androidx.annotation.NonNull;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

public interface RefreshFinishListener {
    void onRefreshFinish(@NonNull RefreshLayout event);
}
