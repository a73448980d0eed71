package com.galvotix.ui.downloadmanager.core.exception;

/** The download's folder has less free space than the download's size. */
public class FreeSpaceException extends Exception {
    public FreeSpaceException(String message) {
        super(message);
    }
}
