package flags;

/** Boolean values read by index. */
public final class BooleanValues {
    private BooleanValues() {
    }

    public interface Reader {
        boolean valueAt(int index);
    }
}
