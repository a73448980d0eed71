/*
 * Click listener whose four untyped fields change meaning with the mode. Mode 0 treats the owner
 * as the home fragment and sends a resend-verification-mail request on the io scheduler, handing
 * the result on the main thread to a ResendConfirmationObserver along with the button, layout and
 * image button. Mode 1 and every other mode play an episode using the label of the first quality
 * entry, then hide the dialog held in closeButton.
 */
package app.home;

import android.app.Dialog;
import android.content.Context;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import app.ads.EpisodeUpdateSource;
import app.ads.QualityCallback;
import threading.SchedulerFactory;
import app.schedulers.ApiRequest;
import app.util.ViewUtils;
import app.util.NaturalOrderString;

import com.galvotix.data.model.episode.LatestEpisodes;

import java.util.ArrayList;

public final class EpisodeActionClickListener implements View.OnClickListener {
	public final int mode;
	public final Object owner;
	public final Object actionButton;
	/**
	 * The LinearLayout in mode 0, the list of quality entries in mode 1, and the LatestEpisodes in
	 * the default mode.
	 */
	public final Object container;
	public final KeyEvent.Callback closeButton;

	public EpisodeActionClickListener(final Object owner, final Object actionButton, final Object container, final KeyEvent.Callback closeButton, final int mode) {
		this.mode = mode;
		this.owner = owner;
		this.actionButton = actionButton;
		this.container = container;
		this.closeButton = closeButton;
	}

	@Override
	public final void onClick(final View view) {
		switch (mode) {
        	case 0: {
				final HomeFragment2 fragment = (HomeFragment2) owner;
				fragment.subscriptionRepository.api.resendVerificationMail().subscribeOn(ApiRequest.ioScheduler).observeOn(SchedulerFactory.mainThread()).subscribe(new HomeFragment2.ResendConfirmationObserver(fragment, (Button) actionButton, (LinearLayout) container, (ImageButton) closeButton));
				return;
        	}
        	case 1: {
				final QualityCallback owner = (QualityCallback) this.owner;
				// get(0) throws IndexOutOfBoundsException on an empty list, so at least one entry
				// is required; only the first label is used.
				final String s = ((ArrayList<NaturalOrderString>) container).get(0).label;
				final LatestEpisodes latestEpisodes = (LatestEpisodes) actionButton;
				ViewUtils.playEpisode(owner.holder.outer.context, s, latestEpisodes);
				((Dialog) this.closeButton).hide();
				return;
        	}
            default: {
				final EpisodeUpdateSource owner2 = (EpisodeUpdateSource) this.owner;
				final Context context = owner2.callback.outer.context;
				final String label = ((ArrayList<NaturalOrderString>) actionButton).get(0).label;
				// Here actionButton and container hold the opposite types from mode 1:
				// actionButton is the list and container the episode.
				final LatestEpisodes latestEpisodes2 = (LatestEpisodes) this.container;
				ViewUtils.playEpisode(context, label, latestEpisodes2);
				((Dialog) this.closeButton).hide();
        	}
        }
	}
}
