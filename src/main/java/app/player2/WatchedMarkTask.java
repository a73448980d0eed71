/*
 * When run, reports an episode as watched to the remote API. The fragment's main_account
 * preference decides which id is sent: the user id when it is true, and the active profile id
 * otherwise. The API's own main_account preference, read separately, then chooses between
 * markForMainAccount and markForProfile.
 */
package app.player2;

import com.galvotix.data.local.entity.History;

import vb.ApiServices;
import pq.a_2;

public final class WatchedMarkTask implements a_2 {
        private final PlayerFragment.HistoryActionHandler owner;
        private final History history;

        public WatchedMarkTask(PlayerFragment.HistoryActionHandler owner, History history) {
            this.owner = owner;
            this.history = history;
        }

        @Override
        public void run() throws Throwable {
            PlayerFragment.HistoryActionHandler playerBridge = owner;
            if (playerBridge.fragment.preferences.getBoolean("main_account", false)) {
                ApiServices api = playerBridge.fragment.apiServices;
                String episodeId = history.getId();
                // For example, with main_account true and user id 42 the id sent is 42; with it
                // false, the profile's id is sent instead.
                int userId = playerBridge.fragment.authManager.getUser().getId();
                if (api.preferences.getBoolean("main_account", false)) {
                    api.remoteApi.markForMainAccount(userId, episodeId);
                } else {
                    api.remoteApi.markForProfile(userId, episodeId);
                }
            } else {
                ApiServices api = playerBridge.fragment.apiServices;
                String episodeId = history.getId();
                int accountId = playerBridge.fragment.authManager.getProfile().getId();
                if (api.preferences.getBoolean("main_account", false)) {
                    api.remoteApi.markForMainAccount(accountId, episodeId);
                } else {
                    api.remoteApi.markForProfile(accountId, episodeId);
                }
            }
        }
    }
