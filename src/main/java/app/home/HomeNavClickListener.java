/*
 * Routes a tap to one of three actions chosen by kind. Kinds 0 and 1 open a list screen from a
 * home fragment, each with a fixed list key and its title. Any other value hides the overlay view
 * of a player activity. The host must match the type its kind expects, or the cast fails on click.
 */
package app.home;

import android.view.View;

import com.galvotix.R;
import com.galvotix.ui.player.activities.EasyPlexMainPlayer;

import app.util.ViewUtils;

public final class HomeNavClickListener implements View.OnClickListener {
    public final int kind;
    public final Object host;

    public HomeNavClickListener(Object host, int kind) {
        this.kind = kind;
        this.host = host;
    }

    @Override
    public final void onClick(View view) {
        Object resolvedHost = this.host;
        switch (kind) {
            case 0:
                HomeFragment2 homeFragment = (HomeFragment2) resolvedHost;
                // The key string selects which list opens; the fragment's repository and data
                // source are handed to the opened list.
                ViewUtils.openList(homeFragment.requireActivity(), "latestmovies", homeFragment.requireActivity().getString(R.string.latest_movies), homeFragment.contentRepository, homeFragment.dataSource);
                return;
            case 1:
                HomeFragment2 homeFragment2 = (HomeFragment2) resolvedHost;
                ViewUtils.openList(homeFragment2.requireActivity(), "popularseries", homeFragment2.requireActivity().getString(R.string.popular_series), homeFragment2.contentRepository, homeFragment2.dataSource);
                return;
            default:
                ((EasyPlexMainPlayer) resolvedHost).binding.overlayView.setVisibility(View.GONE);
                return;
        }
    }
}
