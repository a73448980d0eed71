/*
 * Implements three unrelated callbacks over one pair of untyped values, and the interface the
 * caller uses decides how first and second are cast. As an error Consumer it logs the throwable
 * and sends a bookmark-deletion-failed result carrying the bookmark. As a future resolver it
 * completes the given completer when the Deferred finishes. As a ListenerSet event it reports a
 * video decoder release to each analytics listener.
 */
package com.google.android.exoplayer2.analytics

import android.content.Intent
import android.util.Log
import androidx.concurrent.futures.CallbackToFutureAdapter
import browser.ActivityResultSender
import com.galvotix.ui.downloadmanager.core.model.data.entity.BrowserBookmark
import com.google.android.exoplayer2.util.ListenerSet
import futures.CompleterHandler
import io.reactivex.rxjava3.functions.Consumer
import kotlinx.coroutines.Deferred
import results.ResultHandler.ResultCode

/**
 * Shared callback holding two values: forwards an analytics event, links a [Deferred] to a
 * future completer, or reports a failed bookmark deletion, depending on the interface used.
 */
class BookmarkDeleteCallback(val first: Any?, val second: Any?) : ListenerSet.Event<AnalyticsListener>,
    CallbackToFutureAdapter.Resolver<Any?>, Consumer<Throwable> {

    /**
     * Only the event time and decoder name are kept, which are the two values invoke reads;
     * timestamp and duration are not stored.
     */
    constructor(eventTime: AnalyticsListener.EventTime, decoderName: String, timestamp: Long, duration: Long) :
        this(eventTime, decoderName)

    override fun accept(th: Throwable) {
        val sender = first as ActivityResultSender

        Log.e("i", Log.getStackTraceString(th))
        val intent = Intent("result_action_delete_bookmark_failed")
        intent.putExtra("bookmark", second as BrowserBookmark)
        sender.sendResult(intent, ResultCode.OK)
    }

    override fun attachCompleter(completer: CallbackToFutureAdapter.Completer<Any?>): Any? {
        // Only valid when built with a Deferred as first; otherwise the cast throws
        // ClassCastException.
        val deferred = first as Deferred<*>

        deferred.invokeOnCompletion(CompleterHandler(completer, deferred))
        // CallbackToFutureAdapter uses the value returned from attachCompleter as a debug label
        // for the future.
        return second
    }

    override fun invoke(listener: AnalyticsListener) {
        listener.onVideoDecoderReleased(first as AnalyticsListener.EventTime, second as String)
    }
}
