package com.galvotix.ui.downloadmanager.core.exception;

/** The download's URL is not a valid http(s) URL. */
public class NormalizeUrlException extends Exception {
    public NormalizeUrlException(String message) {
        super(message);
    }
}
