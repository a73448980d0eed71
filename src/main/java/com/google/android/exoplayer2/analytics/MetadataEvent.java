/*
 * Holds a target and a parcelable argument for two callers. As a listener-set event it passes them
 * to onMetadata as an event time and metadata. As a click listener it saves the argument as a
 * Media through the repository reached from the AdMediaTask target.
 */
package com.google.android.exoplayer2.analytics;

import android.os.Parcelable;

import actions.ClickListener;

import adapters.AdMediaTask;

import com.galvotix.data.local.entity.Media;
import com.google.android.exoplayer2.metadata.Metadata;
import com.google.android.exoplayer2.util.ListenerSet;

public final class MetadataEvent implements ListenerSet.Event, ClickListener {
    public final Object target;
    public final Parcelable argument;

    @Override // com.google.android.exoplayer2.util.ListenerSet.Event
    public final void invoke(Object obj) {
        ((AnalyticsListener) obj).onMetadata((AnalyticsListener.EventTime) this.target, (Metadata) this.argument);
    }

    @Override // actions.ClickListener
    public final void run() {
        ((AdMediaTask) this.target).holder.owner.mediaSource.repository.save((Media) this.argument);
    }

    public MetadataEvent(Object obj, Parcelable parcelable) {
        this.target = obj;
        this.argument = parcelable;
    }
}
