package network;

import com.android.volley.VolleyError;

/** The callbacks of a network request. */
public final class RequestCallbacks {

    private RequestCallbacks() {
    }

    /** Told when a request fails. */
    public interface ErrorListener {
        void onRequestError(VolleyError error);
    }
}
