package controllers;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.fragment.app.Fragment;

import app.ads.CarouselAdapter;
import app.ads.ContentRepository;
import app.settings.AccountProvider;
import app.settings.UserSettings;

import com.galvotix.data.local.entity.Media;

import java.util.List;

import managers.SessionState;

import vb.FavoriteRepository;

/** The home screen's continue-watching row: the watch history it is handed. */
public class HomeController extends CarouselAdapter {

    public final ContentRepository repository;
    public final SessionState sessionState;
    public final Fragment fragment;
    public List<Media> items;

    public HomeController(ContentRepository repository, AccountProvider accountProvider, UserSettings settings, SessionState sessionState,
            Context context, FavoriteRepository favoriteRepository, Fragment fragment, SharedPreferences preferences) {
        super(context, settings, null);
        this.repository = repository;
        this.accountProvider = accountProvider;
        this.sessionState = sessionState;
        this.favoriteRepository = favoriteRepository;
        this.fragment = fragment;
        this.preferences = preferences;
    }

    @Override
    protected List<?> items() {
        return items;
    }
}
