package functions;

/** A test on any object. */
public interface ObjectPredicate {
    boolean test(Object value);
}
