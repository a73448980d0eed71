package results;

/** How a screen of the download manager ends. */
public final class ResultHandler {
    private ResultHandler() {
    }

    public enum ResultCode {
        OK, CANCEL, BACK
    }
}
