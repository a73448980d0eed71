package actions;

/** A deferred step that a dispatcher runs. */
public interface ClickListener {
    void run();
}
