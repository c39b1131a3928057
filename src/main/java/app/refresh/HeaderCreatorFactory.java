/*
 * Builds a non-null RefreshFooter for the given context and refresh layout, even though the method
 * name refers to a header creator.
 */
package app.refresh;

import android.content.Context;

import androidx.annotation.NonNull;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshFooter;

public interface HeaderCreatorFactory {
    @NonNull
    RefreshFooter createHeaderCreator(@NonNull Context context, @NonNull RefreshLayout event);
}
