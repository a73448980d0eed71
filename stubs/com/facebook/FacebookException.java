// Stand-in for the Facebook SDK's exception (the SDK is stood in for here): what its dialogs report.
package com.facebook;

public class FacebookException extends RuntimeException {

    public FacebookException(String message) {
        super(message);
    }
}
