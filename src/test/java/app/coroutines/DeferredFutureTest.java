/*
 * Checks that DeferredFutureKt.asListenableFuture ties a coroutine CompletableDeferred to a Guava
 * ListenableFuture. A value, an exception and a cancellation set on the deferred after the
 * conversion must each show up on the returned future.
 */
package app.coroutines;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.google.common.util.concurrent.ListenableFuture;
import java.io.IOException;
import java.util.concurrent.ExecutionException;
import kotlinx.coroutines.CompletableDeferred;
import kotlinx.coroutines.CompletableDeferredKt;
import kotlinx.coroutines.Job;
import org.junit.Test;

public class DeferredFutureTest {

    @Test
    public void theFutureCompletesWithTheDeferred() throws Exception {
        // A null parent Job makes the deferred standalone, so only the calls in this test complete
        // it.
        CompletableDeferred<String> deferred = CompletableDeferredKt.CompletableDeferred((Job) null);
        ListenableFuture<String> future = DeferredFutureKt.asListenableFuture(deferred);
        // The deferred completes only after the future exists, so the future must follow the
        // deferred's later state.
        deferred.complete("done");
        assertEquals("done", future.get());
    }

    @Test
    public void aFailureOrCancelReachesTheFuture() throws Exception {
        CompletableDeferred<String> failed = CompletableDeferredKt.CompletableDeferred((Job) null);
        ListenableFuture<String> future = DeferredFutureKt.asListenableFuture(failed);
        failed.completeExceptionally(new IOException("lost"));
        try {
            future.get();
            fail("no failure");
        } catch (ExecutionException e) {
            // Future.get wraps the failure in an ExecutionException, and the original IOException
            // must be its cause.
            assertTrue(e.getCause() instanceof IOException);
        }
        CompletableDeferred<String> cancelled = CompletableDeferredKt.CompletableDeferred((Job) null);
        ListenableFuture<String> other = DeferredFutureKt.asListenableFuture(cancelled);
        // Cancelling the deferred must give a cancelled future, not a failed one.
        cancelled.cancel(null);
        assertTrue(other.isCancelled());
    }
}
