/*
 * Base class for named events: a subclass passes its name up, may set a Runnable action, and can
 * flag itself deprecated so that a warning naming it is logged.
 */
package app.event.handler;

import app.common.AppServices;

public abstract class Event {
    public Runnable action = null;
    public final String name;

    public Event(String name) {
        this.name = name;
    }

    public final String getName() {
        return name;
    }

    public Event(String name, boolean deprecated) {
        this.name = name;
        if (deprecated) AppServices.warn(this, "do not handle ORDER any more, %s", name);
    }
}
