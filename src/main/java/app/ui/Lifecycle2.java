/*
 * Contract for reacting to being entered and to being exited.
 */
package app.ui;

public interface Lifecycle2 {
    void onEnter();

    void onExit();
}
