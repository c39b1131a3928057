package app.refresh;

import android.content.Context;

import androidx.annotation.NonNull;

import app.refresh.api.RefreshEvent;
import app.refresh.api.RefreshFooter;

public interface HeaderCreatorFactory {
    /**
     * Returns a RefreshFooter despite the name; must never return null.
     */
    @NonNull
    RefreshFooter createHeaderCreator(@NonNull Context context, @NonNull RefreshEvent event);
}
