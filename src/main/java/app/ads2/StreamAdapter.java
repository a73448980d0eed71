/*
 * Lists the servers of the media playing as rows titled with each server's name. Tapping a row
 * writes that server and its link into the player's current media link and asks the player to play
 * it, so the media stays the same and only its source changes. streams and player must be set
 * before rows are bound or tapped.
 */
package app.ads2;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.StreamViewBinding;
import app.listing.ListingSession;
import app.model.MediaLinkBuilder;
import app.settings.UserSettings;

import com.galvotix.ui.player.activities.EasyPlexMainPlayer;

import java.util.List;

/** The servers of the media playing, listed in the player: a tap plays that server's link in place. */
public final class StreamAdapter extends RecyclerView.Adapter<StreamAdapter.ServerHolder> {

    public List<ListingSession> streams;
    public UserSettings settingsManager;
    public Context context;
    public EasyPlexMainPlayer player;

    @Override
    public int getItemCount() {
        // A list that is not set yet shows as empty instead of failing.
        return streams != null ? streams.size() : 0;
    }

    @NonNull
    @Override
    public ServerHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ServerHolder(StreamViewBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ServerHolder holder, int position) {
        ListingSession stream = streams.get(position);
        holder.binding.title.setText(stream.getServer());
        holder.binding.getRoot().setOnClickListener(view -> {
            // This is the player's own link object, changed in place, so the new server and
            // address stay on it after this play.
            MediaLinkBuilder link = player.mediaData;
            link.server = stream.getServer();
            link.mediaUrl = stream.getLink();
            // The player receives the same object it already holds, now carrying the tapped
            // server's values.
            player.playMediaLink(link);
        });
    }

    public static final class ServerHolder extends RecyclerView.ViewHolder {
        public final StreamViewBinding binding;

        public ServerHolder(StreamViewBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
