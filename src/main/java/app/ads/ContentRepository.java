/*
 * Acts as a paged RecyclerView adapter of Media cards, and also holds the API service, settings
 * and notifications DAO that callers reach through it. Paging diffs items with SAME_MEDIA, so a
 * card is kept when the id matches and is rebound only when its title or poster changes. handle
 * only stores the latest PagedList. Binding reads items through getItem.
 */
package app.ads;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.paging.PagedList;

import androidx.annotation.NonNull;
import androidx.paging.PagedListAdapter;
import androidx.recyclerview.widget.DiffUtil;

import app.settings.UserSettings;
import app.util.ViewUtils;

import bindings.MovieItemBinding;

import com.galvotix.data.local.entity.Media;
import com.galvotix.data.remote.ApiInterface;

import java.util.Objects;

import notifications.NotificationsDao;

/**
 * The home screen's calls (its content and plans, the status check keyed by the settings' id, the
 * unread notifications), and the paged grid of media its sheets list.
 */
public class ContentRepository extends PagedListAdapter<Media, CarouselAdapter.CardHolder> {

    /**
     * Identity is the id alone, and Objects.equals treats two null ids as the same item.
     */
    private static final DiffUtil.ItemCallback<Media> SAME_MEDIA = new DiffUtil.ItemCallback<Media>() {
        @Override
        public boolean areItemsTheSame(@NonNull Media oldItem, @NonNull Media newItem) {
            return Objects.equals(oldItem.getId(), newItem.getId());
        }

        @Override
        public boolean areContentsTheSame(@NonNull Media oldItem, @NonNull Media newItem) {
            // Only title and poster are compared, so a change in name or any other field does not
            // cause a rebind.
            return Objects.equals(oldItem.getTitle(), newItem.getTitle()) && Objects.equals(oldItem.getPosterPath(), newItem.getPosterPath());
        }
    };

    public final ApiInterface apiService;
    public final ApiInterface statusService;
    public final UserSettings settingsManager;
    public final NotificationsDao notificationsDao;

    public ContentRepository(ApiInterface apiService, UserSettings settingsManager, NotificationsDao notificationsDao) {
        super(SAME_MEDIA);
        this.apiService = apiService;
        // statusService is the same instance as apiService, so the status check and the content
        // calls share one client.
        this.statusService = apiService;
        this.settingsManager = settingsManager;
        this.notificationsDao = notificationsDao;
    }

    /** The last page list handed on to the repository. */
    public PagedList<?> pagedList;

    public void handle(PagedList<?> items) {
        // The list is only stored here and is not submitted to the adapter.
        pagedList = items;
    }

    public int getStatusKey() {
        // The id is read from the current settings on every call rather than cached.
        return settingsManager.getSettings().id;
    }

    @NonNull
    @Override
    public CarouselAdapter.CardHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new CarouselAdapter.CardHolder(MovieItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull CarouselAdapter.CardHolder holder, int position) {
        Media media = getItem(position);
        // getItem returns null for a placeholder slot that has not loaded yet, and the holder is
        // then left as it was.
        if (media == null) {
            return;
        }
        // Falls back to the name when the title is null.
        holder.binding.titleText.setText(media.getTitle() != null ? media.getTitle() : media.getName());
        holder.binding.nameText.setVisibility(View.GONE);
        ViewUtils.loadImage(holder.itemView.getContext(), media.getPosterPath(), holder.binding.posterImage);
    }
}
