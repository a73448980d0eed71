/*
 * Handles a dialog button click for two hosts chosen by kind. Kind 0 takes a home fragment and a
 * UserAuthInfo, and requests a subscription status from the API on the background scheduler,
 * delivering the result on the main thread. It then dismisses the dialog without waiting for the
 * reply. Any other kind plays an episode with its links in an episode details activity and hides
 * the dialog.
 */
package app.home;

import android.app.Dialog;
import android.os.Parcelable;
import android.view.View;

import com.galvotix.data.model.auth.UserAuthInfo;
import com.galvotix.data.model.episode.LatestEpisodes;
import com.galvotix.ui.seriedetails.EpisodeDetailsActivity;

import app.schedulers.ApiRequest;
import threading.SchedulerFactory;

public final class SubscriptionClickListener implements View.OnClickListener {
    public final int kind;
    public final Object host;
    public final Parcelable info;
    public final Dialog dialog;

    public SubscriptionClickListener(Object host, Parcelable info, Dialog dialog, int kind) {
        this.kind = kind;
        this.host = host;
        this.info = info;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        Dialog resolvedDialog = this.dialog;
        Parcelable resolvedInfo = this.info;
        Object resolvedHost = this.host;
        switch (kind) {
            case 0:
                HomeFragment2 homeFragment = (HomeFragment2) resolvedHost;
                UserAuthInfo subscriptionInfo = (UserAuthInfo) resolvedInfo;
                // The type picks both the request and the subscriber. The first literal uses one
                // status call, and the second uses the other. A null, empty or unmatched type
                // falls back to the first call with a third subscriber.
                if (subscriptionInfo.getType() != null && !subscriptionInfo.getType().isEmpty() && subscriptionInfo.getType().equals("paypal")) {
                    homeFragment.subscriptionRepository.api.getPaypalStatus().subscribeOn(ApiRequest.background).observeOn(SchedulerFactory.mainThread()).subscribe(new SubscriptionEndedSubscriber(homeFragment));
                } else if (subscriptionInfo.getType() != null && !subscriptionInfo.getType().isEmpty() && subscriptionInfo.getType().equals("stripe")) {
                    homeFragment.subscriptionRepository.api.getStripeStatus().subscribeOn(ApiRequest.background).observeOn(SchedulerFactory.mainThread()).subscribe(new SubscriptionEndedRedirectSubscriber(homeFragment));
                } else {
                    homeFragment.subscriptionRepository.api.getPaypalStatus().subscribeOn(ApiRequest.background).observeOn(SchedulerFactory.mainThread()).subscribe(new SubscriptionEndObserver(homeFragment));
                }
                // Runs right after subscribing, so any reply arrives after the dialog is gone.
                resolvedDialog.dismiss();
                return;
            default:
                EpisodeDetailsActivity episodeDetailsActivity = (EpisodeDetailsActivity) resolvedHost;
                LatestEpisodes latestEpisodes = (LatestEpisodes) resolvedInfo;
                episodeDetailsActivity.playEpisode(latestEpisodes, latestEpisodes.getLinks());
                // hide leaves the dialog undismissed, unlike the dismiss in kind 0.
                resolvedDialog.hide();
                return;
        }
    }
}
