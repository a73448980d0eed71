/*
 * One observer class serves three LiveData sources, and kind chooses which. Kind 0 feeds a
 * CastMember's casts to the anime details cast adapter. Kind 1 forwards a Boolean to the PayPal
 * header. Any other value treats the item as the server list for ServerListFragment. owner and
 * item must match the kind, or the casts throw ClassCastException.
 */
package app.listeners;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Observer;

import com.galvotix.ui.animes.AnimeDetailsActivity;
import com.paypal.pyplcheckout.ui.feature.billingagreements.view.customview.PayPalBillingAgreementsInfoHeader;

import java.util.List;

import app.credits.CastMember;
import servers.ServerListAdapter;
import servers.ServerListFragment;

public final class LiveDataObserver implements Observer<Object> {
    public final int kind;
    public final Object owner;

    public LiveDataObserver(Object owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void onChanged(Object item) {
        switch (kind) {
            case 0:
                CastMember castMember = (CastMember) item;
                ((AnimeDetailsActivity) owner).castAdapter.setCasts(castMember.getCasts());
                break;
            case 1:
                PayPalBillingAgreementsInfoHeader.d((PayPalBillingAgreementsInfoHeader) owner, (Boolean) item);
                break;
            default:
                List listitems = (List) item;
                ServerListFragment fragment = (ServerListFragment) owner;
                ServerListAdapter serverListAdapter = fragment.adapter;
                FragmentActivity activity = fragment.requireActivity();
                // The adapter's items and activity are set before notifyDataSetChanged, so the
                // refresh sees the new list. The adapter is then attached to the list view, and
                // emptyView is registered as its empty view.
                serverListAdapter.items = listitems;
                serverListAdapter.activity = activity;
                serverListAdapter.notifyDataSetChanged();

                fragment.binding.serverList.setAdapter(fragment.adapter);
                fragment.binding.serverList.setEmptyView(fragment.binding.emptyView);
        }
    }
}
