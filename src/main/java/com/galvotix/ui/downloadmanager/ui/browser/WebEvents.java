package com.galvotix.ui.downloadmanager.ui.browser;

/** What the browser's page tells its activity. */
public final class WebEvents {

    public enum Event {
        PAGE_FINISHED
    }
}
