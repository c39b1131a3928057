package app.refresh;

import android.content.Context;

import androidx.annotation.NonNull;

import app.refresh.api.RefreshEvent;
import app.refresh.api.RefreshHeader;

public interface HeaderCreator {

    /**
     * Must return a non-null header for the given context and event.
     */
    @NonNull
    RefreshHeader createHeader(@NonNull Context context, @NonNull RefreshEvent event);

}
