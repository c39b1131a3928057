/*
 * Builds a non-null RefreshHeader for the given context and refresh layout.
 */
package app.refresh;

import android.content.Context;

import androidx.annotation.NonNull;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshHeader;

public interface HeaderCreator {

    @NonNull
    RefreshHeader createHeader(@NonNull Context context, @NonNull RefreshLayout event);

}
