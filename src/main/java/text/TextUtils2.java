package text;

/** String helpers the shrunk code calls in place of inline concatenation. */
public final class TextUtils2 {
    private TextUtils2() {
    }

    /** Joins the parts in order, with nothing between them. */
    public static String concat(String... parts) {
        StringBuilder builder = new StringBuilder();
        for (String part : parts) {
            builder.append(part);
        }
        return builder.toString();
    }
}
