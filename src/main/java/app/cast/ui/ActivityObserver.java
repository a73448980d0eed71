/*
 * Routes LiveData emissions to one of four handlers chosen by type: comments for the series
 * screen, a paged list for the cast screen, and two fragment helpers. Type 0 is the only branch
 * that keeps state, and it uses that state to register its follow-up observer once.
 */
package app.cast.ui;

import androidx.lifecycle.Observer;

import androidx.paging.PagedList;
import app.data.HomeData;

import com.galvotix.ui.casts.CastDetailsActivity;
import com.galvotix.ui.seriedetails.SerieDetailsActivity;
import com.paypal.pyplcheckout.ui.feature.addressbook.AddressReviewState;
import com.paypal.pyplcheckout.ui.feature.addressbook.view.fragments.PYPLNewShippingAddressReviewFragment;
import com.paypal.pyplcheckout.ui.feature.home.fragments.HomeFragment;

public final class ActivityObserver implements Observer {
  public final int type;

  public final Object activity;

  /**
   * Guards the one-time registration so repeated emissions do not stack extra totalResults
   * observers.
   */
  private boolean totalResultsObserved;

  public ActivityObserver(Object activity, int type) {
    this.type = type;
    this.activity = activity;
  }

  @Override
  public final void onChanged(Object data) {
    // Any value other than 0, 1 or 2 lands in default and is treated as the series comments case.
    switch (type) {
      default:
        SerieDetailsActivity serieDetailsActivity = (SerieDetailsActivity) activity;
        HomeData list = (HomeData) data;
        // The adapter receives the comment list together with the activity's repository and token
        // manager.
        serieDetailsActivity.commentsAdapter.setComments(list.getComments(), serieDetailsActivity, serieDetailsActivity.mediaRepository, serieDetailsActivity.tokenManager);
        break;
      case 0:
        CastDetailsActivity castDetailsActivity = (CastDetailsActivity) activity;
        // The first emission registers an observer for totalResults on the activity's lifecycle.
        if (!totalResultsObserved) {
          totalResultsObserved = true;
          castDetailsActivity.movieDetailViewModel.totalResults.observe(castDetailsActivity, new PlayerObserver(castDetailsActivity, 0));
        }
        castDetailsActivity.subscription.submitList((PagedList) data);
        break;
      case 2:
        // The Boolean emission is handed unchanged to the fragment's static helper.
        HomeFragment.q((HomeFragment) activity, (Boolean) data);
        break;
      case 1:
        PYPLNewShippingAddressReviewFragment.p((PYPLNewShippingAddressReviewFragment) activity, (AddressReviewState) data);
        break;

    }
  }
}
