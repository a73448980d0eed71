/*
 * Serves as a completion handler: once the Deferred finishes, this copies its outcome to the
 * completer.
 */
package futures

import androidx.concurrent.futures.CallbackToFutureAdapter
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.ExperimentalCoroutinesApi
import java.util.concurrent.CancellationException

/** Completes a future's completer with the outcome of a finished [Deferred]. */
class CompleterHandler(val completer: CallbackToFutureAdapter.Completer<Any?>, val deferred: Deferred<*>) : (Throwable?) -> Unit {
    @OptIn(ExperimentalCoroutinesApi::class)
    override fun invoke(cause: Throwable?) {
        // A null cause means the Deferred succeeded, so getCompleted can be read. Cancellation
        // maps to setCancelled, and any other error maps to setException.
        when (cause) {
            null -> completer.set(deferred.getCompleted())
            is CancellationException -> completer.setCancelled()
            else -> completer.setException(cause)
        }
    }
}
