/*
 * Adds a media item to the Cast receiver's queue according to the popup menu entry chosen, reading
 * the queue, casting flag and current item from the shared CastQueueHolder. The new item autoplays
 * with two seconds of preload. Which RemoteMediaClient call runs depends on the case: casting with
 * a non-empty queue, an empty queue, or a non-empty queue while not casting. Afterwards, "play
 * now" opens the expanded controls screen, and a toast reports play-next or add-to-queue.
 */
package app.ads;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.MenuItem;
import android.widget.Toast;

import com.galvotix.R;
import com.galvotix.ui.player.cast.ExpandedControlsActivity;
import com.google.android.gms.cast.MediaInfo;
import com.google.android.gms.cast.MediaQueueItem;
import com.google.android.gms.cast.framework.media.RemoteMediaClient;

import java.util.concurrent.CopyOnWriteArrayList;

import app.cast.CastQueueHolder;
import androidx.appcompat.widget.PopupMenu;
import app.queue.QueueItemBuilder;

public final class QueueMenuItemClickListener implements PopupMenu.OnMenuItemClickListener {
    public final CarouselAdapter.DownloadAdapter holder;

    public final MediaInfo mediaInfo;

    public final RemoteMediaClient remoteMediaClient;

    public QueueMenuItemClickListener(CarouselAdapter.DownloadAdapter availableItem,  MediaInfo mediaInfo,
                RemoteMediaClient remoteMediaClient) {
        this.holder = availableItem;
        this.mediaInfo = mediaInfo;
        this.remoteMediaClient = remoteMediaClient;
    }

    @Override
    public final boolean onMenuItemClick(MenuItem item) {
        CarouselAdapter carousel = this.holder.outer;
        CastQueueHolder queueHolder = CastQueueHolder.getInstance(carousel.context);
        MediaQueueItem queueItem = new MediaQueueItem.Builder(mediaInfo)
            .setAutoplay(true)
            .setPreloadTime(2.0D)
            .build();
        MediaQueueItem[] items = new MediaQueueItem[]{queueItem};
        CopyOnWriteArrayList queue = queueHolder.queueItems;
        RemoteMediaClient remoteClient = remoteMediaClient;
        String message = null;

        // When casting with items queued, both play now and add to queue rebuild and reload the
        // whole queue. Play next and other ids return false here.
        if (queueHolder.isCasting && queue.size() > 0) {
            if (item.getItemId() != R.id.action_play_now && item.getItemId() != R.id.action_add_to_queue) {
                return false;
            }

            // Reload the whole queue with the new item included
            MediaQueueItem[] resultQueue = QueueItemBuilder.buildQueue(queue, queueItem);
            // The start index is queue.size(), so with 3 items queued playback starts at index 3
            // of the rebuilt array. Repeat mode 0 means repeat off.
            remoteClient.queueLoad(resultQueue, queue.size(), 0 , null);

        } else if (queue.size() == 0) {

            // An empty queue loads just this item, whichever entry was picked. This path never
            // returns false and sets no toast message.
            remoteClient.queueLoad(items, 0, 0, null);

        } else {

            // Reached with items queued but no active cast. currentItem supplies the anchor for
            // play now and play next.
            int currentItemId = queueHolder.currentItem.getItemId();
            if (item.getItemId() == R.id.action_play_now) {

                remoteClient.queueInsertAndPlayItem(queueItem, currentItemId, null);

            } else if (item.getItemId() == R.id.action_play_next) {

                int currentIndex = queueHolder.getPositionById(currentItemId);
                // When the current item is last, play next simply appends. Otherwise the item goes
                // before the next one: with the current item at index 1 of 4, it is inserted ahead
                // of index 2.
                if (currentIndex == queue.size() - 1) {

                    remoteClient.queueAppendItem(queueItem, null);

                } else {

                    MediaQueueItem nextQueueItem = queueHolder.getItem(currentIndex + 1);
                    remoteClient.queueInsertItems(items, nextQueueItem.getItemId(), null);

                }

                Context activity1 = carousel.context;
                message = activity1.getString(R.string.queue_item_added_to_play_next);

            } else {
                if (item.getItemId() != R.id.action_add_to_queue) {
                    return false;
                }

                remoteClient.queueAppendItem(queueItem, null);

                Context activity1 = carousel.context;
                message = activity1.getString(R.string.queue_item_added_to_queue);

            }
        }

        // Every path that gets this far runs this, including both reload branches, so play now
        // always opens the expanded controls.
        if (item.getItemId() == R.id.action_play_now) {

            Intent intent = new Intent(carousel.context, ExpandedControlsActivity.class);

            Context activity1 = carousel.context;

            activity1.startActivity(intent);
        }

        // Only play next and add to queue in the not-casting branch set a message. Every other
        // path shows no toast.
        if (!TextUtils.isEmpty(message)) {

            Context activity1 = carousel.context;

            Toast.makeText(activity1, message, Toast.LENGTH_SHORT).show();
        }

        return true;
    }
}
