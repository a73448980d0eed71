/*
 * Gathers seven callback interfaces into one class that holds an untyped target. Each override
 * casts the target to the type its callback expects: a LiveData for API results, a rewarded ad, a
 * PayPal address view, the details activity, a one-argument function, a home fragment, or an
 * analytics event time. Only the secondary constructor sets the decoder counters, and invoke()
 * requires them. An instance used as a ListenerSet.Event must therefore be built with that
 * constructor.
 */
package com.galvotix.ui.streaming

import android.widget.Toast
import androidx.lifecycle.MutableLiveData
import com.galvotix.R
import com.google.android.exoplayer2.analytics.AnalyticsListener
import com.google.android.exoplayer2.decoder.DecoderCounters
import com.google.android.exoplayer2.util.ListenerSet
import com.google.android.gms.cast.framework.IntroductoryOverlay
import com.google.android.gms.tasks.OnSuccessListener
import com.renlarix.sdk.RenlaRixRewardedAd
import com.renlarix.sdk.internal.Callback
import com.paypal.pyplcheckout.ui.feature.addressbook.view.customviews.PayPalAddressBookInfoView
import com.paypal.pyplcheckout.ui.utils.DialogMaker
import app.home.HomeFragment2
import io.reactivex.functions.Action
import io.reactivex.functions.Consumer
import responses.ApiResult

/**
 * Shared callback; [target] is read as the object that the invoked callback belongs to.
 */
class EventCallback(@JvmField val target: Any?) :
    IntroductoryOverlay.OnOverlayDismissedListener, ListenerSet.Event<AnalyticsListener>,
    Callback<String>, DialogMaker.NegativeClickListener, Action, OnSuccessListener<Any?>,
    Consumer<Any?> {

    /**
     * Stays null unless the secondary constructor ran. invoke() asserts it non-null.
     */
    private var counters: DecoderCounters? = null

    /**
     * eventTime becomes the target, so invoke() reads it as an AnalyticsListener.EventTime.
     */
    constructor(eventTime: AnalyticsListener.EventTime, counters: DecoderCounters) : this(eventTime) {
        this.counters = counters
    }

    /**
     * postValue can be called from any thread and delivers on the main thread. If several values
     * are posted before delivery, observers may see only the last one.
     */
    override fun accept(value: Any?) {
        @Suppress("UNCHECKED_CAST")
        (target as MutableLiveData<ApiResult>).postValue(value as ApiResult)
    }

    override fun call(value: String) {
        RenlaRixRewardedAd.c(target as RenlaRixRewardedAd, value)
    }

    override fun invoke(listener: AnalyticsListener) {
        listener.onAudioEnabled(target as AnalyticsListener.EventTime, counters!!)
    }

    override fun onNegativeClick(maker: DialogMaker) {
        PayPalAddressBookInfoView.c(target as PayPalAddressBookInfoView, maker)
    }

    /**
     * Drops the activity's reference to the overlay once the overlay is dismissed.
     */
    override fun onOverlayDismissed() {
        (target as StreamingetailsActivity).introductoryOverlay = null
    }

    /**
     * The target must be a one-argument function. Its return value is discarded.
     */
    override fun onSuccess(result: Any?) {
        @Suppress("UNCHECKED_CAST")
        val callback = target as (Any?) -> Any?
        callback(result)
    }

    /**
     * Shows the toast when the Action completes. requireActivity throws if the fragment is no
     * longer attached by then.
     */
    override fun run() {
        Toast.makeText(
            (target as HomeFragment2).requireActivity(),
            R.string.all_notifications_has_been_deleted,
            Toast.LENGTH_SHORT
        ).show()
    }
}
