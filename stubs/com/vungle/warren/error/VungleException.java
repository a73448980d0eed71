// Stand-in for the Vungle SDK's error type (com.vungle.warren.error.VungleException), written from
// the app's callers: an exception carrying a message.
package com.vungle.warren.error;

public class VungleException extends Exception {
    public VungleException(String message) {
        super(message);
    }
}
