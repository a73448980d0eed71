package dialogs;

/** The outcome a dialog reports to its host. */
public final class ResultDialog {

    private ResultDialog() {
    }

    public enum Result {
        OK
    }
}
