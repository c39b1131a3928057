/*
 * Base type for deciding whether a single event passes.
 */
package app.event.handler;

public abstract class Filter {
    public abstract boolean accept(Event event);
}
