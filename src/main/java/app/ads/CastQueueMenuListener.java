/*
 * Handles a popup-menu choice that queues one media item on a Cast receiver for an
 * EpisodeRowAdapter.EpisodeUpdateCallback owner. It builds an autoplay queue item from mediaInfo
 * and chooses a RemoteMediaClient call from the CastQueueHolder's detached flag, its queue size
 * and the picked menu item. It then opens the expanded controls for play now and shows a short
 * toast for play next or add to queue.
 */
package app.ads;

import android.content.Intent;
import android.text.TextUtils;
import android.view.MenuItem;
import android.widget.Toast;

import androidx.appcompat.widget.PopupMenu;

import com.galvotix.R;
import com.galvotix.ui.player.cast.ExpandedControlsActivity;
import com.google.android.gms.cast.MediaInfo;
import com.google.android.gms.cast.MediaQueueItem;
import com.google.android.gms.cast.framework.media.RemoteMediaClient;

import java.util.concurrent.CopyOnWriteArrayList;

import app.cast.CastQueueHolder;
import app.queue.QueueItemBuilder;

public final class CastQueueMenuListener implements PopupMenu.OnMenuItemClickListener {
    public final EpisodeRowAdapter.EpisodeUpdateCallback owner;
    public final MediaInfo mediaInfo;
    public final RemoteMediaClient remoteClient;

    public CastQueueMenuListener(EpisodeRowAdapter.EpisodeUpdateCallback owner, MediaInfo mediaInfo, RemoteMediaClient remoteClient) {
        this.owner = owner;
        this.mediaInfo = mediaInfo;
        this.remoteClient = remoteClient;
    }

    @Override
    public final boolean onMenuItemClick(MenuItem item) {
        boolean z = false;

        EpisodeRowAdapter fragment = owner.outer;
        CastQueueHolder holder = CastQueueHolder.getInstance(fragment.context);
        MediaQueueItem queueItem = new MediaQueueItem.Builder(mediaInfo)
                .setAutoplay(true)
                .setPreloadTime(2.0)
                .build();
        MediaQueueItem[] items = new MediaQueueItem[]{ queueItem };
        // The first gate reads the holder's detached flag. When it is set and the queue has items,
        // only play now and add to queue are accepted, and the queue from QueueItemBuilder.append
        // is reloaded starting at index queueItems.size().
        boolean hasItems = holder.detached;
        CopyOnWriteArrayList queueItems = holder.queueItems;
        RemoteMediaClient client = remoteClient;
        String message = null;
        if (hasItems && queueItems.size() > 0) {
            if (item.getItemId() != R.id.action_play_now && item.getItemId() != R.id.action_add_to_queue) {
                return z;
            }
            client.queueLoad(QueueItemBuilder.append(queueItems, queueItem), queueItems.size(), 0, null);
        } else if (queueItems.size() == 0) {
            client.queueLoad(items, 0, 0, null);
        } else {
            int itemId = holder.currentItem.getItemId();
            if (item.getItemId() == R.id.action_play_now) {
                client.queueInsertAndPlayItem(queueItem, itemId, null);
            } else if (item.getItemId() == R.id.action_play_next) {
                // Insert before the item after the current one, or append when the current item is
                // last, since there is then no id to insert before.
                int nextIndex = holder.getPositionById(itemId);
                if (nextIndex == queueItems.size() - 1) {
                    client.queueAppendItem(queueItem, null);
                } else {
                    MediaQueueItem nextItem = holder.getItem(nextIndex + 1);
                    client.queueInsertItems(items, nextItem.getItemId(), null);
                }
                message = fragment.context.getString(R.string.queue_item_added_to_play_next);
            } else {
                // Any other menu id returns false, so the click is not consumed.
                if (item.getItemId() != R.id.action_add_to_queue) {
                    return z;
                }
                client.queueAppendItem(queueItem, null);
                message = fragment.context.getString(R.string.queue_item_added_to_queue);
            }
        }
        if (item.getItemId() == R.id.action_play_now) {
            Intent intent = new Intent(fragment.context, ExpandedControlsActivity.class);
            fragment.context.startActivity(intent);
        }
        if (!TextUtils.isEmpty(message)) {
            // 0 here is Toast.LENGTH_SHORT.
            Toast.makeText(fragment.context, message, 0).show();
        }
        return true;
    }
}
