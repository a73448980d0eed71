package app.player2;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import app.settings.UserSettings;

import com.galvotix.App;

/**
 * The fragment that plays a history entry: its handlers pick the stream and the player (in-app or
 * an external one) for the entry.
 */
public class PlayerFragment extends Fragment {

    public Context context;
    public UserSettings userSettings;

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        this.context = context;
        userSettings = ((App) requireActivity().getApplication()).settingsManager;
    }

    /** Acts on one history entry of the fragment. */
    public static class HistoryActionHandler {

        public final PlayerFragment fragment;

        public HistoryActionHandler(PlayerFragment fragment) {
            this.fragment = fragment;
        }

        /** Holds the handler for the player choices offered for a stream. */
        public static class PlayerBridgeHolder {

            public final HistoryActionHandler handler;

            public PlayerBridgeHolder(HistoryActionHandler handler) {
                this.handler = handler;
            }
        }
    }
}
