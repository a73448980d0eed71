/*
 * Applies each received value to a target according to kind. Only kind 6 acts: it casts the target
 * to HomeFragment2 and the value to an Integer count.
 */
package com.amazon.aps.ads.activity;

import android.view.View;

import app.home.HomeFragment2;

import io.reactivex.functions.Consumer;

/** Value dispatcher; kind 6 (HomeFragment2): the unread notifications count shows on the toolbar's badge. */
public final class UnreadCountBadgeConsumer implements Consumer<Object> {
    public final Object target;
    public final int kind;

    public UnreadCountBadgeConsumer(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void accept(Object value) {
        switch (kind) {
            case 6: {
                HomeFragment2 fragment = (HomeFragment2) target;
                // A null value makes the unboxing throw NullPointerException.
                int count = (Integer) value;
                // Example: a count of 0 hides the badge and 3 shows it; the text is set in both
                // cases.
                fragment.binding.toolbarLayout.counter.setVisibility(count > 0 ? View.VISIBLE : View.GONE);
                fragment.binding.toolbarLayout.counter.setText(String.valueOf(count));
                break;
            }
            default:
                break;
        }
    }
}
