package content.receive;

import androidx.core.view.ContentInfoCompat;
import androidx.core.view.OnReceiveContentViewBehavior;

/**
 * Shared receiver that handles nothing itself: the same payload object is returned, so the
 * platform's default handling takes it.
 */
public final class ContentReceiver implements OnReceiveContentViewBehavior {
    public static final ContentReceiver INSTANCE = new ContentReceiver();

    @Override
    public final ContentInfoCompat onReceiveContent(ContentInfoCompat payload) {
        return payload;
    }

}
