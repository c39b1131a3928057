/*
 * Base for the SDK listener wrappers. It holds the caller's listener together with the slot id and
 * request type that every subclass passes to tracking and to its ad wrappers, and it forwards
 * errors unchanged.
 */
package app.ads.wrapper;

import com.bytedance.sdk.openadsdk.common.CommonListener;

public abstract class BaseAdListener<T extends CommonListener> implements CommonListener {
    public T listener;
    public String slotId;
    public int requestType;

    public BaseAdListener(T listener, String slotId, int requestType) {
        this.listener = listener;
        this.slotId = slotId;
        this.requestType = requestType;
    }

    @Override
    public void onError(int code, String message) {
        // The public field is read once into a local, so the null check and the call both use the
        // same reference.
        T listener = this.listener;
        if (listener != null) {
            listener.onError(code, message);
        }
    }
}
