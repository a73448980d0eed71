/*
 * Builds a home row on top of CarouselAdapter: the context, settings and image loader go to its
 * constructor, and the account provider and favourites repository are set on the base class's
 * public fields. The featured slide's bind reads favoriteRepository.api from there for the online
 * My List state, while the repository and session state stay on this class.
 */
package adapters;

import android.content.Context;

import app.ads.CarouselAdapter;
import app.ads.ContentRepository;
import app.settings.AccountProvider;
import app.settings.UserSettings;

import common.ImageLoader;

import managers.SessionState;

import vb.FavoriteRepository;

/** The home screen's media rows. */
public class MediaRowsAdapter extends CarouselAdapter {

    public final ContentRepository repository;
    public final SessionState sessionState;

    public MediaRowsAdapter(Context context, ContentRepository repository, UserSettings settings, AccountProvider accountProvider,
            SessionState sessionState, FavoriteRepository favoriteRepository, ImageLoader imageLoader) {
        super(context, settings, imageLoader);
        this.repository = repository;
        this.accountProvider = accountProvider;
        this.sessionState = sessionState;
        this.favoriteRepository = favoriteRepository;
    }
}
