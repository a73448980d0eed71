package links;

/** The link a quality falls back to when the host gives none of its own. */
public final class LinkDefaults {

    public static final String DEFAULT_LINK = "";

    private LinkDefaults() {
    }
}
