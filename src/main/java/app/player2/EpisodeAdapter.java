package app.player2;

import android.content.Context;
import android.os.CountDownTimer;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.galvotix.data.local.entity.History;

import app.data.HomeData;

import app.schedulers.ApiRequest;
import app.settings.AccountProvider;
import app.settings.AuthConfig;
import app.settings.UserSettings;
import app.util.ViewUtils;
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

        public HistoryHolder(EpisodeAdapter adapter, View itemView) {
            super(itemView);
            this.adapter = adapter;
        }

        /** Downloads the entry's movie: its details come from the API, then its first video downloads. */
        public void startDownload(History history) {
            adapter.apiServices.api.getMovieDetails(history.getId(), adapter.settingsManager.getSettings().apiKey)
                    .subscribeOn(ApiRequest.background)
                    .observeOn(SchedulerFactory.foreground())
                    .subscribe(media -> ViewUtils.download(adapter.context, media.getVideos().get(0).getLink(), history.getTitle()));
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
}
