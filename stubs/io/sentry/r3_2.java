// Stand-in for Sentry's SentryLevel under its shrunk name (not in the served jar): the levels this app logs at.
package io.sentry;

public enum r3_2 {
    DEBUG,
    ERROR
}
