package browse;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.galvotix.ui.search.DiscoverFragment;

/** The browse tab: the media of the genre chosen in the genre filter, page by page, without the search. */
public class BrowseFragment extends DiscoverFragment {

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        searchView.setVisibility(View.GONE);
        return view;
    }
}
