package actions;

/** Takes the value a request or dialog hands back. */
public interface DialogListener {
    void accept(Object value);
}
