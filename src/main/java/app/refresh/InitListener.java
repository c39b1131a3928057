/*
 * Single callback that receives a refresh layout when it is initialized.
 */
package app.refresh;

import androidx.annotation.NonNull;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

public interface InitListener {
    void onInitialized(@NonNull RefreshLayout event);
}
