/*
 * Reports a refresh layout's move from an old RefreshState to a new one. RestrictTo limits its use
 * to the library, its group and subclasses.
 */
package app.refresh;

import androidx.annotation.NonNull;
import androidx.annotation.RestrictTo;

import com.scwang.smart.refresh.layout.constant.RefreshState;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

public interface StateListener {
    @RestrictTo({RestrictTo.Scope.LIBRARY, RestrictTo.Scope.LIBRARY_GROUP, RestrictTo.Scope.SUBCLASSES})
    void onStateChanged(@NonNull RefreshLayout event, @NonNull RefreshState oldState,
                        @NonNull RefreshState newState);

}
