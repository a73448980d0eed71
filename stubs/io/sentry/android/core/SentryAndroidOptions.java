// Stand-in for Sentry Android core's options (sentry-android-core is not served at the version of the Sentry
// jar used here): the type over the shrunk options it extends.
package io.sentry.android.core;

public class SentryAndroidOptions extends io.sentry.w3_2 {
}
