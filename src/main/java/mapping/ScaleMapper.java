package mapping;

import colorspace.DoubleOperator;

/** A transfer curve over the range minValue..maxValue. */
public class ScaleMapper {
    public DoubleOperator curve;
    public double minValue;
    public double maxValue;
}
