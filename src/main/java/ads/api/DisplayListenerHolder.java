/*
 * Single-method interface for attaching an AdLoader.LoadCallback that receives display events.
 */
package ads.api;

import androidx.annotation.NonNull;

public interface DisplayListenerHolder {
    void setDisplayCallback(@NonNull AdLoader.LoadCallback adEventListener);
}
