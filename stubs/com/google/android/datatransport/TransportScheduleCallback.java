package com.google.android.datatransport;

/** Stand-in for the transport API's schedule callback, as the app's helpers implement it: no members are called. */
public interface TransportScheduleCallback {
}
