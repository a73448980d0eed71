package app.ads2;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import app.listeners.ActionClickListener;
import app.listing.ListingSession;
import app.model.MediaLinkBuilder;
import app.settings.UserSettings;

import com.galvotix.ui.player.activities.EasyPlexMainPlayer;

/** The player's list of other links of the media playing; a row's callback plays the link picked in the player. */
public class EmbedPlayerController extends RecyclerView.Adapter<EmbedPlayerController.PlayerCallback> {
    public Context context;
    public UserSettings settingsManager;
    public MediaLinkBuilder mediaModel;
    public EasyPlexMainPlayer playerActivity;
    public List<ListingSession> items;

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    @NonNull
    @Override
    public PlayerCallback onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new PlayerCallback(LayoutInflater.from(parent.getContext()).inflate(android.R.layout.simple_list_item_1, parent, false));
    }

    /** A row shows its link's server; a tap plays it (ActionClickListener's default kind). */
    @Override
    public void onBindViewHolder(@NonNull PlayerCallback holder, int position) {
        ListingSession listing = items.get(position);
        ((TextView) holder.itemView).setText(listing.getServer());
        holder.itemView.setOnClickListener(new ActionClickListener(3, holder, listing));
    }

    /** A row of the list. */
    public class PlayerCallback extends RecyclerView.ViewHolder {
        public final EmbedPlayerController owner = EmbedPlayerController.this;

        PlayerCallback(View row) {
            super(row);
        }
    }
}
