/*
 * Exposes a coroutine Deferred as a Guava ListenableFuture, building it through
 * CallbackToFutureAdapter with DeferredFutureResolver given the receiver and a label.
 */
package app.coroutines

import androidx.concurrent.futures.CallbackToFutureAdapter
import com.google.android.exoplayer2.analytics.DeferredFutureResolver
import com.google.common.util.concurrent.ListenableFuture
import kotlinx.coroutines.Deferred

fun <T> Deferred<T>.asListenableFuture(): ListenableFuture<T> {
    return CallbackToFutureAdapter.getFuture(DeferredFutureResolver(this, "Deferred.asListenableFuture"))
}
