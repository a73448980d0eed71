// Stand-in for the IronSource SDK's error (com.ironsource.mediationsdk.logger), written from the
// app's callers: a code and a message.
package com.ironsource.mediationsdk.logger;

public class IronSourceError {
    private final int code;
    private final String message;

    public IronSourceError(int code, String message) {
        this.code = code;
        this.message = message;
    }
}
