/*
 * Hook that receives a context and a refresh layout so it can configure that layout.
 */
package app.refresh;

import android.content.Context;

import androidx.annotation.NonNull;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

public interface ViewInitializer {
    void initialize(@NonNull Context context, @NonNull RefreshLayout event);
}
