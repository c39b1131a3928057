package common;

/**
 * A piece of work posted to a handler; run() executes it.
 */
public abstract class Task implements Runnable {

    @Override
    public final void run() {
        execute();
    }

    public abstract void execute();
}
