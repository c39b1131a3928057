/*
 * Callback contract for events carrying a Payload; onEvent is annotated as callable from any
 * thread.
 */
package api.listener;

import androidx.annotation.AnyThread;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public interface AnyThreadListener {
    @AnyThread
    void onEvent(@NonNull Payload payload);

    final class Payload {

        public Payload(@Nullable String message) {
        }
    }
}
