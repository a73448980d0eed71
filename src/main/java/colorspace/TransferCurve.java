package colorspace;

/**
 * A piecewise transfer curve: a linear segment of the given slope up to the breakpoint, then a
 * power law of the given gamma with its offset and scale.
 */
public class TransferCurve {
    public double gamma;
    public double scale;
    public double offset;
    public double slope;
    public double breakpoint;
}
