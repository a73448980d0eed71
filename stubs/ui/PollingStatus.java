// Stand-in for the Stripe Android SDK's polling state, with the state the app's code reads.
package ui;

public enum PollingStatus {
    Failed
}
