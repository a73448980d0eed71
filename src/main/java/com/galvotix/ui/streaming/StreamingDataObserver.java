/*
 * LiveData observer shared by several targets, with kind choosing how the emitted value and the
 * target are cast. Kind 0 fills a StreamingetailsActivity's related-items row from HomeData and
 * switches an empty-state label. Kinds 1 to 3 hand a String or Boolean to static methods on PayPal
 * checkout views. Any other kind passes a non-null PagedList to a ContentRepository. If the real
 * target or value type does not match the kind, onChanged throws ClassCastException.
 */
package com.galvotix.ui.streaming;

import android.view.View;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.ads.ContentRepository;
import androidx.paging.PagedList;

import app.data.HomeData;
import app.util.GridSpacingDecoration;
import app.util.ViewUtils;

import com.paypal.pyplcheckout.ui.feature.address.view.customview.PayPalCountryPickerBody;
import com.paypal.pyplcheckout.ui.feature.billingagreements.view.customview.PayPalBillingAgreementsToggle;
import com.paypal.pyplcheckout.ui.feature.home.customviews.PayPalCurrencyConversionView;

public final class StreamingDataObserver implements Observer {
    public final int kind;
    public final Object target;

    public StreamingDataObserver(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        switch (this.kind) {
            case 0:
                HomeData homeData = (HomeData) obj;
                StreamingetailsActivity streamingetailsActivity = (StreamingetailsActivity) this.target;
                // A new adapter replaces the previous one on each emission, so no state carries
                // over between updates.
                streamingetailsActivity.relatedAdapter = new RelatedstreamingAdapter();
                // The default value is also the lookup fallback, so a missing key counts as equal
                // and triggers finishAffinity. The branch does not stop there and still binds the
                // list.
                if (streamingetailsActivity.preferences.getString(streamingetailsActivity.checkKey, streamingetailsActivity.checkDefault).equals(streamingetailsActivity.checkDefault)) {
                    streamingetailsActivity.finishAffinity();
                }
                RelatedstreamingAdapter relatedstreamingAdapter = streamingetailsActivity.relatedAdapter;
                // The items, context and change notification are set before the adapter is
                // attached to the RecyclerView.
                relatedstreamingAdapter.items = homeData.getItems();
                relatedstreamingAdapter.context = streamingetailsActivity;
                relatedstreamingAdapter.notifyDataSetChanged();
                streamingetailsActivity.binding.relatedRecyclerView.setAdapter(streamingetailsActivity.relatedAdapter);
                streamingetailsActivity.binding.relatedRecyclerView.setHasFixedSize(true);
                streamingetailsActivity.binding.relatedRecyclerView.setNestedScrollingEnabled(false);
                // Orientation 0 is LinearLayoutManager.HORIZONTAL, not reversed.
                streamingetailsActivity.binding.relatedRecyclerView.setLayoutManager(new LinearLayoutManager(streamingetailsActivity, 0, false));
                streamingetailsActivity.binding.relatedRecyclerView.addItemDecoration(new GridSpacingDecoration(1, ViewUtils.dpToPx(streamingetailsActivity, 0)));
                // The label depends on the item count the adapter reports: zero shows
                // noRelatedText, and any items hide it with GONE.
                if (streamingetailsActivity.relatedAdapter.getItemCount() == 0) {
                    streamingetailsActivity.binding.noRelatedText.setVisibility(View.VISIBLE);
                    break;
                } else {
                    streamingetailsActivity.binding.noRelatedText.setVisibility(View.GONE);
                    break;
                }
            case 1:
                PayPalCountryPickerBody.b((PayPalCountryPickerBody) this.target, (String) obj);
                break;
            case 2:
                PayPalBillingAgreementsToggle.d((PayPalBillingAgreementsToggle) this.target, (Boolean) obj);
                break;
            case 3:
                PayPalCurrencyConversionView.h((PayPalCurrencyConversionView) this.target, (Boolean) obj);
                break;
            default:
                PagedList actionChain = (PagedList) obj;
                // A null PagedList is dropped, so the repository only ever receives non-null
                // lists.
                if (actionChain != null) {
                    ((ContentRepository) this.target).handle(actionChain);
                    break;
                }
                break;
        }
    }
}
