package app.util;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class NaturalOrderString implements Comparable<Object> {

    public String value;
    public String label;

    // Compares by the digits in both values when the other value starts with a digit and this value
    // has digits, else by length.
    @Override
    public final int compareTo(Object object) {
        int left;
        int right;
        // MULTILINE lets ^ and $ match at line breaks, so a later line that starts with a digit
        // also counts.
        Pattern pattern = Pattern.compile("^[0-9][A-Za-z0-9-\\s,]*$", Pattern.MULTILINE);
        Matcher matcher = pattern.matcher(((NaturalOrderString) object).value);
        if (matcher.find() && !this.value.replaceAll("\\D+", "").isEmpty()) {
            // Non-digits are stripped, so "S2 E10" gives 210; with a number past int range,
            // Integer.valueOf throws NumberFormatException.
            left = Integer.valueOf(this.value.replaceAll("\\D+", ""));
            right = Integer.valueOf(((NaturalOrderString) object).value.replaceAll("\\D+", ""));
        } else {
            left = this.value.length();
            right = ((NaturalOrderString) object).value.length();
        }
        return left - right;
    }

    @Override
    public final String toString() {
        return this.value;
    }
}
