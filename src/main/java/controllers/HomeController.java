/*
 * Builds a PlayerFragment for the continue-watching row on the activity passed as context, then
 * records the host fragment and the preferences on its inherited fields.
 */
package controllers;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;

import androidx.fragment.app.Fragment;

import app.ads.ContentRepository;
import app.player2.PlayerFragment;
import app.settings.AccountProvider;
import app.settings.UserSettings;

import managers.SessionState;

import vb.FavoriteRepository;

/** The home screen's continue-watching row: the watch history list, shown in the home tab. */
public class HomeController extends PlayerFragment {

    public HomeController(ContentRepository repository, AccountProvider accountProvider, UserSettings settings, SessionState sessionState,
            Context context, FavoriteRepository favoriteRepository, Fragment fragment, SharedPreferences preferences) {
        // The context must be an Activity. Any other Context fails here with a ClassCastException
        // before the fields below are set.
        super((Activity) context);
        this.host = fragment;
        this.preferences = preferences;
    }
}
