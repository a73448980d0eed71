// Stand-in for the Facebook SDK's event flush reason, which no registry serves: only the type this app names.
package com.facebook.appevents;

public enum FlushReason {
}
