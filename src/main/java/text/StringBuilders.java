package text;

/** StringBuilder helpers the shrunk code calls in place of inline appends. */
public final class StringBuilders {
    private StringBuilders() {
    }

    /** Appends the flag and the closing character, and returns the finished string. */
    public static String appendAndClose(StringBuilder builder, boolean value, char close) {
        builder.append(value);
        builder.append(close);
        return builder.toString();
    }
}
