/*
 * Contract for starting, pausing and releasing an ad, with a lifecycle listener.
 */
package ad.nativead;

import ad.lifecycle.LifecycleListener;

/**
 * 广告生命周期
 */
public interface AdLifecycle {

    void start();

    void pause();

    void release();

    void setListener(LifecycleListener listener);
}
