package callbacks;

/** A dialog's listener: its callers only hand it on, so it names no member of its own. */
public interface DialogListener {
}
