package app.analytics;

import com.google.android.exoplayer2.analytics.AnalyticsListener;

/** The player's analytics listener. */
public class Analytics implements AnalyticsListener {
}
