// Stand-in for the Stripe Android SDK's intent status poller: job is the running polling job,
// null when no polling runs.
package polling;

import kotlinx.coroutines.Job;

public class PollingSession {
    public Job job;
}
