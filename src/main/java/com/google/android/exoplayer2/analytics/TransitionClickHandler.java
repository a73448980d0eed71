/*
 * Carries a target and an argument for three callers. As a listener-set event it passes an event
 * time and decoder counters to onVideoEnabled. As a dialog negative-click listener it hands a
 * transition name, a string and the dialog to a static PayPalContinueButton method. As a Sentry
 * scope callback it may clear the scope's transaction.
 */
package com.google.android.exoplayer2.analytics;

import com.google.android.exoplayer2.decoder.DecoderCounters;
import com.google.android.exoplayer2.util.ListenerSet;
import com.paypal.pyplcheckout.instrumentation.constants.PEnums;
import com.paypal.pyplcheckout.ui.feature.home.customviews.PayPalContinueButton;
import com.paypal.pyplcheckout.ui.utils.DialogMaker;

import io.sentry.IScope;
import io.sentry.ITransaction;
import io.sentry.Scope;
import io.sentry.SentryTracer;

public final class TransitionClickHandler implements ListenerSet.Event, DialogMaker.NegativeClickListener, Scope.IWithTransaction {
    public final Object target;
    public final Object argument;

    public TransitionClickHandler(Object obj, Object obj2) {
        this.target = obj;
        this.argument = obj2;
    }

    @Override // com.google.android.exoplayer2.util.ListenerSet.Event
    public final void invoke(Object obj) {
        final AnalyticsListener analyticsListener = (AnalyticsListener) obj;
        final AnalyticsListener.EventTime eventTime = (AnalyticsListener.EventTime) this.target;
        final DecoderCounters decoderCounters = (DecoderCounters) this.argument;
        analyticsListener.onVideoEnabled(eventTime, decoderCounters);
    }

    @Override // com.paypal.pyplcheckout.ui.utils.DialogMaker.NegativeClickListener
    public final void onNegativeClick(DialogMaker dialogMaker) {
        PayPalContinueButton.h((PEnums.TransitionName) this.target, (String) this.argument, dialogMaker);
    }

    @Override // io.sentry.Scope.IWithTransaction
    public final void accept(ITransaction transaction) {
        SentryTracer tracer = (SentryTracer) this.target;
        tracer.getClass();
        // The comparison is by reference, so the scope's transaction is cleared only when it is
        // this same tracer; a different or null transaction is left in place.
        if (transaction == tracer) {
            ((IScope) this.argument).clearTransaction();
        }
    }
}
