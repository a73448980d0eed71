/*
 * Carries a target and an argument for two callers. As a listener-set event it passes an event
 * time and a playback exception to onPlayerError. As an RxJava consumer it hands a received list
 * and a dialog to a home fragment's navigation menu helper.
 */
package com.google.android.exoplayer2.analytics;

import android.app.Dialog;

import com.google.android.exoplayer2.PlaybackException;
import com.google.android.exoplayer2.util.ListenerSet;

import io.reactivex.functions.Consumer;

import app.home.HomeFragment2;

import java.util.List;

import navigation.NavMenuHelper;

public final class TracksResultHandler implements ListenerSet.Event, Consumer<Object> {
    public final Object target;
    public final Object argument;

    public TracksResultHandler(Object obj, Object obj2) {
        this.target = obj;
        this.argument = obj2;
    }

    @Override // com.google.android.exoplayer2.util.ListenerSet.Event
    public final void invoke(Object obj) {
        final AnalyticsListener analyticsListener = (AnalyticsListener) obj;
        final AnalyticsListener.EventTime eventTime = (AnalyticsListener.EventTime) this.target;
        final PlaybackException playbackException = (PlaybackException) this.argument;
        analyticsListener.onPlayerError(eventTime, playbackException);
    }

    @Override // io.reactivex.functions.Consumer
    public final void accept(Object obj) {
        HomeFragment2 homeFragment2 = (HomeFragment2) this.target;
        NavMenuHelper navMenuHelper = homeFragment2.navMenuHelper;
        navMenuHelper.menuItems = (List) obj;
        Dialog dialog = (Dialog) this.argument;
        navMenuHelper.dialog = dialog;
        // Notifications are set up on every result. The dialog is dismissed and the account views
        // refreshed only when a dialog was captured; with a null dialog, the helper's dialog is
        // set to null.
        homeFragment2.setupNotifications();
        if (dialog != null) {
            dialog.dismiss();
            homeFragment2.setupAccountViews();
        }
    }
}
