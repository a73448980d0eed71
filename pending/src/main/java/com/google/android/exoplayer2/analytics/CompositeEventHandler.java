/*
 * Bundles two captured values, target and argument, into one object that several unrelated
 * callbacks can invoke, and each method casts the fields to the types its caller stored. As a
 * listener-set event it passes an event time and format to onAudioInputFormatChanged. As an error
 * consumer it logs a failed info request and notifies the callbacks. As the a2_2.a_2 callback it
 * fills Sentry baggage on a propagation context. An instance works only through the interface that
 * matches what its constructor received, because any other pairing fails at the cast.
 */
package com.google.android.exoplayer2.analytics;

import android.util.Log;

import com.google.android.exoplayer2.Format;
import com.google.android.exoplayer2.decoder.DecoderReuseEvaluation;
import com.google.android.exoplayer2.util.ListenerSet;

import consumers.ErrorConsumer;

import info.InfoCallback;
import info.InfoTask;

import io.sentry.Baggage;
import io.sentry.Dsn;
import io.sentry.PropagationContext;
import io.sentry.SentryOptions;
import io.sentry.a2_2;
import io.sentry.h0_2;
import io.sentry.protocol.User;

import java.util.UUID;

public final class CompositeEventHandler implements ListenerSet.Event, a2_2.a_2, ErrorConsumer {
    public final Object target;
    public final Object argument;

    /**
     * The decoder reuse evaluation is accepted but not stored, so invoke gets only the event time
     * and format.
     */
    public CompositeEventHandler(AnalyticsListener.EventTime eventTime, Format format, DecoderReuseEvaluation evaluation) {
        this.target = eventTime;
        this.argument = format;
    }

    public CompositeEventHandler(Object obj, Object obj2) {
        this.target = obj;
        this.argument = obj2;
    }

    @Override // com.google.android.exoplayer2.util.ListenerSet.Event
    public final void invoke(Object obj) {
        final AnalyticsListener analyticsListener = (AnalyticsListener) obj;
        analyticsListener.getClass();
        final AnalyticsListener.EventTime eventTime = (AnalyticsListener.EventTime) this.target;
        final Format format = (Format) this.argument;
        analyticsListener.onAudioInputFormatChanged(eventTime, format);
    }

    @Override // consumers.ErrorConsumer
    public final void accept(Object obj) {
        InfoTask infoTask = (InfoTask) this.target;
        infoTask.getClass();
        Throwable th = (Throwable) obj;
        Log.e("b", "Getting info " + ((UUID) this.argument) + " error: " + Log.getStackTraceString(th));
        // Callbacks hear of the error only once no other requests are pending; while any are
        // outstanding the method returns after logging.
        if (!infoTask.pending.isEmpty()) {
            return;
        }
        for (InfoCallback infoCallback : infoTask.callbacks) {
            if (infoCallback != null) {
                infoCallback.onError();
            }
        }
    }

    @Override // io.sentry.a2_2.a_2
    public final void b(PropagationContext propagationContext) {
        Baggage baggage = propagationContext.e;
        SentryOptions sentryOptions = (SentryOptions) this.target;
        // A context with no baggage yet gets a new one attached here, so the fill-in below always
        // has an object to write to.
        if (baggage == null) {
            baggage = new Baggage(sentryOptions.getLogger());
            propagationContext.e = baggage;
        }
        // Values are only filled in while the baggage is still mutable, then it is frozen
        if (baggage.b) {
            h0_2 scope = (h0_2) this.argument;
            PropagationContext propagationContext2 = scope.m();
            User user = scope.getUser();
            baggage.d("sentry-trace_id", propagationContext2.a.toString());
            baggage.d("sentry-public_key", new Dsn(sentryOptions.getDsn()).b);
            baggage.d("sentry-release", sentryOptions.getRelease());
            baggage.d("sentry-environment", sentryOptions.getEnvironment());
            String str = null;
            if (user != null) {
                str = Baggage.c(user);
            }
            baggage.d("sentry-user_segment", str);
            baggage.d("sentry-transaction", null);
            baggage.d("sentry-sample_rate", null);
            baggage.d("sentry-sampled", null);
            baggage.b = false;
        }
    }
}
