/*
 * Contract for adding and removing named filters, checking whether an event is accepted, and
 * dispatching events.
 */
package app.event.handler;

public interface EventHandler {

    boolean addFilter(String name, Filter filter);

    boolean accepts(Event event);

    boolean removeFilter(String name, Filter filter);

    void dispatch(Event event);
}
