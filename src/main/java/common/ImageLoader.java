package common;

/** The card state shared by the rows' media cards: whether they use the D-pad (TV) layout. */
public final class ImageLoader {

    public final Flag dpadLayout = new Flag();

    /** A value the cards read back after the adapter sets it. */
    public static final class Flag {
        public Boolean value;

        public void set(Boolean value) {
            this.value = value;
        }
    }
}
