package colorspace;

/** A function of one double, as a colour space's transfer curves are. */
public interface DoubleOperator {
    double apply(double x);
}
