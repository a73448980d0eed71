package handlers;

/** Runs a request for a listener, which learns whether it failed. */
public final class RequestHandler {

    public final Listener listener;

    public RequestHandler(Listener listener) {
        this.listener = listener;
    }

    public interface Listener {
        void onError();
    }
}
