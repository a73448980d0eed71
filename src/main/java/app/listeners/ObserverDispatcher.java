/*
 * A LiveData observer that routes each new value to one of five handlers chosen by sourceType,
 * casting both target and value to the types that branch needs. Type 0 and any unlisted number
 * push a PagedList of episodes into an adapter. Types 1 and 2 pass a Boolean, and type 3 an
 * AddCardNavigation, to static helpers on the target's class.
 */
package app.listeners;

import androidx.lifecycle.Observer;

import app.episodes.SeasonEpisodesController;
import androidx.paging.PagedList;

import com.paypal.pyplcheckout.ui.feature.addcard.viewmodel.AddCardNavigation;
import com.paypal.pyplcheckout.ui.feature.home.customviews.PayPalContinueButton;
import com.paypal.pyplcheckout.ui.feature.home.customviews.PayPalPoliciesAndRightsLinkView;
import com.paypal.pyplcheckout.ui.feature.home.fragments.HomeFragment;

public final class ObserverDispatcher implements Observer {
    public final int sourceType;
    public final Object target;

    public ObserverDispatcher(Object target, int sourceType) {
        this.sourceType = sourceType;
        this.target = target;
    }

    @Override
    public final void onChanged(Object value) {
        switch (this.sourceType) {
            case 0: {
                PagedList actionChain = (PagedList) value;
                ((SeasonSpinnerListener) this.target).activity.episodeAdapter.submitEpisodes(actionChain);
                break;
            }
            case 1:
                PayPalContinueButton.d((PayPalContinueButton) this.target, (Boolean) value);
                break;
            case 2:
                PayPalPoliciesAndRightsLinkView.s((PayPalPoliciesAndRightsLinkView) this.target, (Boolean) value);
                break;
            case 3:
                HomeFragment.p((HomeFragment) this.target, (AddCardNavigation) value);
                break;
            default: {
                PagedList actionChain = (PagedList) value;
                ((SeasonEpisodesController) this.target).owner.episodesAdapter.submitEpisodes(actionChain);
                break;
            }
        }
    }
}
