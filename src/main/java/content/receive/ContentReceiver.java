package content.receive;

import androidx.core.view.ContentInfoCompat;
import androidx.core.view.OnReceiveContentViewBehavior;
import androidx.core.view.ViewCompat;

/**
 * Shared receiver: the payload goes to ViewCompat, and the same payload object is returned.
 */
public final class ContentReceiver implements OnReceiveContentViewBehavior {
    public static final ContentReceiver INSTANCE = new ContentReceiver();

    @Override
    public final ContentInfoCompat onReceiveContent(ContentInfoCompat payload) {
        ViewCompat.Ṙ(payload);
        return payload;
    }

}
