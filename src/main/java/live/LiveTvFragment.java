/*
 * Inflates a RecyclerView as the whole view and lays it out as a two-column grid over a
 * MovieAdapter. It then requests the live channels with the settings' API key, off the main
 * thread. Each page received replaces the adapter's list and redraws it. Errors are only printed.
 */
package live;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.ads.MovieAdapter;
import app.schedulers.ApiRequest;

import com.galvotix.App;
import com.galvotix.R;

import common.ImageLoader;

import io.reactivex.disposables.CompositeDisposable;

import threading.SchedulerFactory;

/** The live tab: the backend's live channels as cards. */
public class LiveTvFragment extends Fragment {

    public MovieAdapter channelsAdapter;
    /**
     * clear() disposes pending requests but leaves the composite usable, so a later onCreateView
     * can add a new request.
     */
    public final CompositeDisposable compositeDisposable = new CompositeDisposable();

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        RecyclerView recyclerView = (RecyclerView) inflater.inflate(R.layout.fragment_live_tv, container, false);
        App app = (App) requireActivity().getApplication();
        channelsAdapter = new MovieAdapter(app.settingsManager, new ImageLoader());
        // The adapter needs the activity as its context before it is attached.
        channelsAdapter.context = requireActivity();
        recyclerView.setLayoutManager(new GridLayoutManager(requireActivity(), 2));
        recyclerView.setAdapter(channelsAdapter);
        compositeDisposable.add(app.apiServices.api.getLiveChannels(app.settingsManager.getSettings().apiKey)
                .subscribeOn(ApiRequest.background)
                .observeOn(SchedulerFactory.foreground())
                .subscribe(page -> {
                    // The whole list is replaced instead of appended, so a full
                    // notifyDataSetChanged is needed.
                    channelsAdapter.mediaList = page.getData();
                    channelsAdapter.notifyDataSetChanged();
                }, Throwable::printStackTrace));
        return recyclerView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clearing here stops a late response from touching the adapter of a destroyed view.
        compositeDisposable.clear();
    }
}
