package eventbus;

import android.os.Handler;
import android.os.Looper;

import org.greenrobot.eventbus.ThreadMode;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * The app's one event bus: subscribers register objects whose @Subscribe methods take one
 * argument; post hands an event to each such method whose parameter type accepts it, on the
 * thread its ThreadMode names (MAIN / MAIN_ORDERED: the main thread; BACKGROUND / ASYNC: a
 * worker thread; POSTING: the poster's thread).
 */
public class EventBus {

    private static final EventBus INSTANCE = new EventBus();

    private final List<Object> subscribers = new CopyOnWriteArrayList<>();
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final ExecutorService worker = Executors.newSingleThreadExecutor();

    public static EventBus getInstance() {
        return INSTANCE;
    }

    public void register(Object subscriber) {
        if (!isRegistered(subscriber)) {
            subscribers.add(subscriber);
        }
    }

    public void unregister(Object subscriber) {
        subscribers.remove(subscriber);
    }

    public boolean isRegistered(Object subscriber) {
        return subscribers.contains(subscriber);
    }

    public void post(Object event) {
        if (event == null) {
            return;
        }
        for (Object subscriber : subscribers) {
            for (Method method : subscriberMethods(subscriber.getClass())) {
                if (method.getParameterTypes()[0].isInstance(event)) {
                    deliver(subscriber, method, event);
                }
            }
        }
    }

    private static List<Method> subscriberMethods(Class<?> type) {
        List<Method> methods = new ArrayList<>();
        for (Class<?> c = type; c != null && c != Object.class; c = c.getSuperclass()) {
            for (Method method : c.getDeclaredMethods()) {
                if (method.isAnnotationPresent(Subscribe.class) && method.getParameterTypes().length == 1) {
                    method.setAccessible(true);
                    methods.add(method);
                }
            }
        }
        return methods;
    }

    private void deliver(Object subscriber, Method method, Object event) {
        Runnable call = () -> {
            if (!isRegistered(subscriber)) {
                return;
            }
            try {
                method.invoke(subscriber, event);
            } catch (Exception e) {
                e.printStackTrace();
            }
        };
        ThreadMode mode = method.getAnnotation(Subscribe.class).threadMode();
        boolean onMain = Looper.myLooper() == Looper.getMainLooper();
        if (mode == ThreadMode.MAIN && onMain || mode == ThreadMode.POSTING
                || mode == ThreadMode.BACKGROUND && !onMain) {
            call.run();
        } else if (mode == ThreadMode.MAIN || mode == ThreadMode.MAIN_ORDERED) {
            mainHandler.post(call);
        } else {
            worker.execute(call);
        }
    }
}
