package eventbus;

/**
 * The app's event bus: one process-wide bus (greenrobot EventBus's default instance). Subscribers
 * register themselves, and each posted event is delivered to their methods annotated with
 * {@link org.greenrobot.eventbus.Subscribe} on the thread the annotation names.
 */
public final class EventBus {

    private EventBus() {
    }

    public static org.greenrobot.eventbus.EventBus getInstance() {
        return org.greenrobot.eventbus.EventBus.getDefault();
    }
}
