package app.player2;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.CountDownTimer;
import android.view.View;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.galvotix.data.local.entity.History;
import com.galvotix.data.model.episode.LatestEpisodes;

import app.data.HomeData;

import app.schedulers.ApiRequest;
import app.settings.AccountProvider;
import app.settings.AuthConfig;
import app.settings.UserSettings;
import app.util.ViewUtils;
import databinding.ItemResumeBinding;
import threading.SchedulerFactory;
import vb.ApiServices;

/**
 * The history rows' adapter, with only what the download gate of a history entry
 * (StreamingClickListener and its dialogs) uses.
 */
public class EpisodeAdapter {
    public final Context context;
    public final Fragment fragment;
    public final UserSettings settingsManager;
    public final AuthConfig tokenManager;
    public final AccountProvider authManager;
    public final ApiServices apiServices;
    /** The web-view ad's countdown while it runs. */
    public CountDownTimer countDownTimer;
    /** The season of the episode last picked in a quality dialog. */
    public String selectedSeason;

    public EpisodeAdapter(Context context, Fragment fragment, UserSettings settingsManager, AuthConfig tokenManager,
                          AccountProvider authManager, ApiServices apiServices) {
        this.context = context;
        this.fragment = fragment;
        this.settingsManager = settingsManager;
        this.tokenManager = tokenManager;
        this.authManager = authManager;
        this.apiServices = apiServices;
    }

    /** One history entry's row. */
    public static class HistoryHolder extends RecyclerView.ViewHolder {
        public final EpisodeAdapter adapter;
        /** The same adapter, and the row's continue-watching card, as its resume observer (PlayerStateObserver) reads them. */
        public final EpisodeAdapter owner;
        public final ItemResumeBinding binding;

        public HistoryHolder(EpisodeAdapter adapter, View itemView) {
            super(itemView);
            this.adapter = adapter;
            this.owner = adapter;
            this.binding = new ItemResumeBinding(itemView);
        }

        /** Downloads the entry's movie: its details come from the API, then its first video downloads. */
        public void startDownload(History history) {
            adapter.apiServices.api.getMovieDetails(history.getId(), adapter.settingsManager.getSettings().apiKey)
                    .subscribeOn(ApiRequest.background)
                    .observeOn(SchedulerFactory.foreground())
                    .subscribe(media -> ViewUtils.download(adapter.context, media.getVideos().get(0).getLink(), history.getTitle()),
                            throwable -> Toast.makeText(adapter.context, "Download failed", Toast.LENGTH_SHORT).show());
        }

        /** Plays link of a history entry in the player: the history rows' "play here" choice. */
        public static void playFromHistory(PlayerFragment.HistoryActionHandler handler, HomeData data, History history, int position, String link) {
            PlayerFragment.HistoryActionHandler.playStream(handler, data, history, position, link);
        }

        /** The row's cast menu (CastMenuListener's other kind). */
        public static class PlayerBridgeHolder {
            public final HistoryHolder owner;

            public PlayerBridgeHolder(HistoryHolder owner) {
                this.owner = owner;
            }
        }
    }

    /** An episode's actions: its quality dialog's choices and its serie's details. */
    public static class EpisodeController {
        public final EpisodeAdapter adapter;

        public EpisodeController(EpisodeAdapter adapter) {
            this.adapter = adapter;
        }

        /** Plays the episode's own link in the player. */
        public static void openLocalPlayer(EpisodeController controller, LatestEpisodes episode) {
            ViewUtils.playEpisode(controller.adapter.context, episode.getLink(), episode);
        }

        /** Opens link outside the app. */
        public static void openExternalLink(EpisodeController controller, LatestEpisodes episode, String link) {
            controller.adapter.context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(link)));
        }
    }
}
