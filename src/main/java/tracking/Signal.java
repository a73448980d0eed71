package tracking;

/** A one-way flag: fired is set when the signal goes off. */
public class Signal {
    public boolean fired;
}
