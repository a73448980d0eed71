package system;

import android.content.Context;

/** Holds the context that the system's default (WebView) user agent is read with. */
public final class UserAgentProvider {
    public final Context context;

    public UserAgentProvider(Context context) {
        this.context = context;
    }
}
