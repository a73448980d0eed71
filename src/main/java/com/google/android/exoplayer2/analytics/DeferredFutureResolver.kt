package com.google.android.exoplayer2.analytics

import androidx.concurrent.futures.CallbackToFutureAdapter
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.ExperimentalCoroutinesApi
import java.util.concurrent.CancellationException

/**
 * The resolver of concurrent-futures-ktx's Deferred.asListenableFuture, under its shrunk name: the
 * future completes as the Deferred does (value, failure or cancellation) and carries the tag.
 */
class DeferredFutureResolver<T>(private val deferred: Deferred<T>, private val tag: Any?) : CallbackToFutureAdapter.Resolver<T> {
    @OptIn(ExperimentalCoroutinesApi::class)
    override fun attachCompleter(completer: CallbackToFutureAdapter.Completer<T>): Any? {
        deferred.invokeOnCompletion { cause ->
            when (cause) {
                null -> completer.set(deferred.getCompleted())
                is CancellationException -> completer.setCancelled()
                else -> completer.setException(cause)
            }
        }
        return tag
    }
}
