package input;

import android.text.InputFilter;
import android.text.Spanned;

/** Keeps a number field to whole numbers no lower than the minimum: an edit giving anything else is refused. */
public final class LimitInputFilter implements InputFilter {
    public final int minimum;

    public LimitInputFilter(int minimum) {
        this.minimum = minimum;
    }

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        String result = dest.subSequence(0, dstart) + source.subSequence(start, end).toString() + dest.subSequence(dend, dest.length());
        try {
            return result.isEmpty() || Integer.parseInt(result) >= minimum ? null : "";
        } catch (NumberFormatException e) {
            return "";
        }
    }
}
