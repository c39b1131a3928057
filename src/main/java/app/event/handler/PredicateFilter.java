/*
 * Adapts a Predicate callback into a Filter and hands each accept call to it.
 */
package app.event.handler;

public class PredicateFilter extends Filter {

    private final Predicate predicate;

    public PredicateFilter(Predicate predicate) {
        super();
        this.predicate = predicate;
    }


    @Override
    public boolean accept(Event event) {
        // With no predicate, every event is rejected.
        return predicate != null && predicate.accept(event);
    }

    public interface Predicate {
        boolean accept(Event event);
    }
}
