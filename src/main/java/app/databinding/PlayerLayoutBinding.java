package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.galvotix.R;
import com.galvotix.ui.player.views.EasyPlexPlayerView;

/** The views of the player layout (activity_easyplex_player) that the player screen uses. */
public class PlayerLayoutBinding {

    public final FrameLayout rootLayout;
    public final EasyPlexPlayerView playerView;
    public final View wifiWarningLayout;
    public final View wifiWarningButton;
    public final View backButton;
    public final View overlayView;
    public final View mediaListLayout;
    /** The same list, as the player's anime list (MovieListAdapter) reads it. */
    public final View playerMoviesList;
    /** The episodes list, as the player's episodes observer (PlayerStateObserver kind 3) reads it. */
    public final RecyclerView rvEpisodes;
    /** The other links of the media playing (EmbedPlayerController). */
    public final RecyclerView embedList;

    private PlayerLayoutBinding(View root) {
        rootLayout = (FrameLayout) root;
        playerView = root.findViewById(R.id.player_view);
        wifiWarningLayout = root.findViewById(R.id.wifi_warning_layout);
        wifiWarningButton = root.findViewById(R.id.wifi_warning_button);
        backButton = root.findViewById(R.id.back_button);
        overlayView = root.findViewById(R.id.overlay_view);
        mediaListLayout = root.findViewById(R.id.media_list_layout);
        playerMoviesList = mediaListLayout;
        rvEpisodes = root.findViewById(R.id.episodes_list);
        embedList = root.findViewById(R.id.embed_list);
    }

    public static PlayerLayoutBinding bind(View root) {
        return new PlayerLayoutBinding(root);
    }
}
