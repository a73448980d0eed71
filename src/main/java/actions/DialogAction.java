package actions;

/** An action a home dialog reports back to its host. */
public interface DialogAction {
}
