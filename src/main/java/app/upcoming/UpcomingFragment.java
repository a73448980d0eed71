package app.upcoming;

import android.view.View;

import androidx.fragment.app.Fragment;

import app.settings.UserSettings;

import com.galvotix.R;

/** The upcoming list's fragment, as ResumeAndUpcomingObserver fills it: its settings, and its empty and loading views. */
public class UpcomingFragment extends Fragment {

    public UserSettings settingsManager;
    public Binding binding;

    /** The list's empty and loading views. */
    public static class Binding {
        public final View emptyView;
        public final View loadingView;

        public Binding(View root) {
            emptyView = root.findViewById(R.id.empty_view);
            loadingView = root.findViewById(R.id.loading_view);
        }
    }
}
