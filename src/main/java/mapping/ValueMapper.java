package mapping;

/** Maps one value to another. */
public interface ValueMapper {
    double map(double value);
}
