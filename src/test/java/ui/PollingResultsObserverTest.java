/*
 * Checks that PollingResultsObserver, given PollingStatus.Failed, cancels the session's job and
 * clears it. The job is a CompletableDeferred with no parent, set on the PollingSession that the
 * PollingViewModel wraps.
 */
package ui;

import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.stripe.android.paymentsheet.paymentdatacollection.polling.PollingViewModel;
import kotlinx.coroutines.CompletableDeferredKt;
import kotlinx.coroutines.Job;
import org.junit.Test;
import polling.PollingSession;

public class PollingResultsObserverTest {

    @Test
    public void aFailedStatusCancelsAndDropsThePollingJob() {
        PollingSession session = new PollingSession();
        Job job = CompletableDeferredKt.CompletableDeferred((Job) null);
        session.job = job;
        new PollingResultsObserver(new PollingViewModel(session), null).invoke(PollingStatus.Failed, null);
        assertTrue(job.isCancelled());
        assertNull(session.job);
    }
}
