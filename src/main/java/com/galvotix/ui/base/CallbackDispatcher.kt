/*
 * Adapts one owner object to many callback interfaces. Each override casts owner to the one type
 * that callback expects and hands the event to it, so an instance is usable only for the interface
 * that matches its owner, and any other override makes its cast throw ClassCastException.
 * Navigation selection swaps the activity's fragment, Rx errors are logged, Volley errors reach a
 * RequestHandler's listener, and a failed password save is reported through the activity's
 * ResultReceiver. No state is shared beyond owner.
 */
package com.galvotix.ui.base

import android.os.Bundle
import android.os.ResultReceiver
import android.view.MenuItem

import androidx.credentials.playservices.HiddenActivity

import com.android.volley.VolleyError
import com.galvotix.R
import com.galvotix.ui.search.DiscoverFragment
import com.galvotix.ui.seriedetails.SerieDetailsActivity
import com.galvotix.ui.streaming.StreamingFragment
import com.galvotix.ui.viewmodels.PlayerViewModel
import com.facebook.FacebookException
import com.facebook.internal.FacebookDialogFragment
import com.facebook.internal.WebDialog
import com.google.android.gms.cast.framework.CastStateListener
import com.google.android.gms.common.api.ApiException
import com.google.android.gms.tasks.OnFailureListener
import com.google.android.material.navigation.NavigationBarView
import com.paypal.pyplcheckout.ui.feature.addressbook.view.customviews.PayPalAddressBookInfoView
import com.paypal.pyplcheckout.ui.utils.DialogMaker

import network.RequestCallbacks

import handlers.RequestHandler

import app.home.HomeFragment2 as HomeFragment

import downloads.DownloadsFragment

import browse.BrowseFragment

import live.LiveTvFragment

import io.reactivex.functions.Action
import io.reactivex.functions.Consumer

import logging.AppLogger

/**
 * Routes the callbacks of several listener interfaces to the object it was created with.
 */
class CallbackDispatcher(val owner: Any) :
    NavigationBarView.OnItemSelectedListener,
    WebDialog.OnCompleteListener,
    DialogMaker.PositiveClickListener,
    Consumer<Any?>,
    RequestCallbacks.ErrorListener,
    OnFailureListener,
    CastStateListener,
    Action {

    // Shows the fragment that belongs to the selected navigation item
    override fun onNavigationItemSelected(item: MenuItem): Boolean {
        // Valid only when owner is a BaseActivity. Each branch swaps content through
        // changeFragment with a tag: two tags are string literals, the rest are the fragment
        // class's simple name.
        val activity = owner as BaseActivity
        val itemId = item.itemId
        if (itemId == R.id.navigation_search) {
            activity.changeFragment(DiscoverFragment(), "DiscoverFragment")
        } else if (itemId == R.id.navigation_browse) {
            activity.changeFragment(BrowseFragment(), BrowseFragment::class.java.simpleName)
        } else if (itemId == R.id.navigation_download) {
            activity.changeFragment(DownloadsFragment(), DownloadsFragment::class.java.simpleName)
        } else if (itemId == R.id.navigation_live) {
            // A liveTvType of 1 opens LiveTvFragment; any other value, such as 0 or 2, falls
            // through to StreamingFragment.
            if (activity.settingsManager.settings.liveTvType == 1) {
                activity.changeFragment(LiveTvFragment(), LiveTvFragment::class.java.simpleName)
            } else {
                activity.changeFragment(StreamingFragment(), "StreamingFragment")
            }
        } else {
            // Any item id not matched above ends up here.
            activity.changeFragment(HomeFragment(), HomeFragment::class.java.simpleName)
        }
        // Returning true tells NavigationBarView to show the item as selected.
        return true
    }

    override fun accept(o: Any?) {
        // This cast only checks the owner type, and its result is unused. A null or non-Throwable
        // argument makes the next cast throw.
        owner as PlayerViewModel
        val error = o as Throwable
        val log = AppLogger.instance
        // The message is logged first, then the cause with empty text; an error without a cause
        // passes null as the cause.
        log.log("In onError()%s", error.message)
        log.error(error.cause, "")
    }

    /**
     * The VolleyError itself is dropped, so the listener's onError receives no details of the
     * failure.
     */
    override fun onRequestError(error: VolleyError) {
        (owner as RequestHandler).listener.onError()
    }

    override fun onCastStateChanged(state: Int) {
        // Cast state changes are not acted on here
        owner as SerieDetailsActivity
    }

    override fun onComplete(bundle: Bundle?, error: FacebookException?) {
        FacebookDialogFragment.n(owner as FacebookDialogFragment, bundle, error)
    }

    override fun onFailure(e: Exception) {
        val activity = owner as HiddenActivity
        // An ApiException whose status code is in p4.a_2.a gives CREATE_INTERRUPTED; any other
        // exception, including ones that are not ApiException, gives CREATE_UNKNOWN.
        val errorType =
            if (e is ApiException && p4.a_2.a.contains(e.statusCode)) "CREATE_INTERRUPTED" else "CREATE_UNKNOWN"
        // The !! throws NullPointerException if the activity's receiver is still null when the
        // failure arrives.
        val receiver: ResultReceiver = activity.b!!
        activity.a(receiver, errorType, "During save password, found password failure response from one tap " + e.message)
    }

    override fun onPositiveClick(maker: DialogMaker) {
        PayPalAddressBookInfoView.g(owner as PayPalAddressBookInfoView, maker)
    }

    // Deletes every notification (run off the main thread by the notifications' long press).
    override fun run() {
        (owner as HomeFragment).contentRepository.notificationsDao.clearAll()
    }
}
