package app.home;

import androidx.fragment.app.FragmentActivity;

import app.continuewatching.ContinueWatchingAdapter;

import com.galvotix.data.model.genres.GenresByID;
import com.galvotix.data.model.networks.Network;

import java.util.List;

import org.jetbrains.annotations.NotNull;

/**
 * Observer that passes the received networks into the fragment's adapter.
 */
public final class NetworkListObserver implements mq.j_2 {

    private final HomeFragment2 fragment;

    public NetworkListObserver(HomeFragment2 fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void a(Object event) {
        // The event must be a GenresByID; only its networks are used, replacing the adapter's list
        // and redrawing everything.
        GenresByID genres = (GenresByID) event;
        HomeFragment2 homeFragment = this.fragment;
        ContinueWatchingAdapter adapter = homeFragment.continueWatchingAdapter;
        List<Network> networks = genres.t();
        FragmentActivity activity = homeFragment.requireActivity();
        adapter.networks = networks;
        adapter.context = activity;
        adapter.notifyDataSetChanged();
    }

    /**
     * Errors, completion and the disposable are ignored, so a failed load leaves the previous
     * networks shown.
     */
    @Override
    public final void onError(@NotNull Throwable throwable) {
    }

    @Override
    public final void onComplete() {
    }

    @Override
    public final void b(@NotNull nq.b_2 disposable) {
    }
}
