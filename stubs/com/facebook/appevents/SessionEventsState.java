// Stand-in for the Facebook SDK's queued session events, which no registry serves: the type alone, as this app
// only hands it on.
package com.facebook.appevents;

public class SessionEventsState {
}
