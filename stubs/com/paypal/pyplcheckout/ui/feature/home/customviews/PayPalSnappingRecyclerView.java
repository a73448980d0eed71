// Stand-in for the PayPal checkout SDK's card carousel, which no registry serves: only the members the first
// commit's forwarders call. Picking and scrolling cards is the SDK's own work, which a stand-in has none of.
package com.paypal.pyplcheckout.ui.feature.home.customviews;

import android.content.Context;
import android.view.View;

public class PayPalSnappingRecyclerView extends SnappingRecyclerView {

    public PayPalSnappingRecyclerView(Context context) {
        super(context);
    }

    /** A card came to rest at position. */
    public static void b(PayPalSnappingRecyclerView view, View card, int position) {
    }

    /** A card's task completed. */
    public static void i(PayPalSnappingRecyclerView view, Context context, CardUiModel card) {
    }

    /** A smooth scroll ended. */
    public static void k(PayPalSnappingRecyclerView view) {
    }

    /** The carousel is told a state of its own (the SDK's work, none here). */
    public static void f(PayPalSnappingRecyclerView view, Boolean state) {
    }
}
