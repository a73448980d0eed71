/*
 * Adds a cast media item to the remote playback queue when a popup menu entry is chosen, then may
 * open the expanded controls and show a toast. The shared CastQueueHolder supplies the local copy
 * of the queue, its detached flag and the current item, and the RemoteMediaClient receives the
 * load, insert or append call. Which call is made depends on the queue state first and the chosen
 * menu item second.
 */
package app.ui.actions2;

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

import androidx.appcompat.widget.PopupMenu;
import app.cast.CastQueueHolder;
import app.queue.QueueItemBuilder;

public final class QueueMenuItemClickListener implements PopupMenu.OnMenuItemClickListener {
    public final Context context;
    public final MediaInfo mediaInfo;
    public final RemoteMediaClient remoteMediaClient;

    public QueueMenuItemClickListener(Context context, MediaInfo mediaInfo, RemoteMediaClient remoteMediaClient) {
        this.context = context;
        this.mediaInfo = mediaInfo;
        this.remoteMediaClient = remoteMediaClient;
    }

    @Override
    public final boolean onMenuItemClick(MenuItem menuItem) {
        Context context = this.context;
        CastQueueHolder queueHolder = CastQueueHolder.getInstance(context);
        // Autoplay is set so the item starts by itself once the receiver reaches it in the queue.
        MediaQueueItem queueItem = new MediaQueueItem.Builder(this.mediaInfo).setAutoplay(true).build();
        MediaQueueItem[] queueItems = {queueItem};
        CopyOnWriteArrayList copyOnWriteArrayList = queueHolder.queueItems;
        RemoteMediaClient remoteMediaClient = this.remoteMediaClient;
        String message = null;
        // A detached holder with items accepts only play now and add to queue; both reload the
        // whole queue with the new item added instead of editing the remote one.
        if (queueHolder.detached && copyOnWriteArrayList.size() > 0) {
            if (!(menuItem.getItemId() == R.id.action_play_now || menuItem.getItemId() == R.id.action_add_to_queue)) {
                return false;
            }
            // The start index is the size read before appending, which points just past the old
            // items: with 3 items it is 3. The third argument 0 is the repeat mode, which means
            // repeat off.
            remoteMediaClient.queueLoad(QueueItemBuilder.append(copyOnWriteArrayList, queueItem), copyOnWriteArrayList.size(), 0, null);
        } else if (copyOnWriteArrayList.size() == 0) {
            remoteMediaClient.queueLoad(queueItems, 0, 0, null);
        } else {
            // Play now, play next and add to queue here are all placed relative to the current
            // item's id.
            int itemId = queueHolder.currentItem.getItemId();
            if (menuItem.getItemId() == R.id.action_play_now) {
                // The new item is inserted before the current item and played at once.
                remoteMediaClient.queueInsertAndPlayItem(queueItem, itemId, null);
            } else if (menuItem.getItemId() == R.id.action_play_next) {
                // Example: 4 items with the current at position 1 give 2, so the new item goes
                // before the item now at position 2; with the current at position 3 the result is
                // 4, equal to the size, and the item is appended instead.
                int nextPosition = queueHolder.getPositionById(itemId) + 1;
                if (nextPosition == copyOnWriteArrayList.size()) {
                    remoteMediaClient.queueAppendItem(queueItem, null);
                } else {
                    remoteMediaClient.queueInsertItems(queueItems, queueHolder.getItem(nextPosition).getItemId(), null);
                }
                message = context.getString(R.string.queue_item_added_to_play_next);
            } else if (menuItem.getItemId() == R.id.action_add_to_queue) {
                remoteMediaClient.queueAppendItem(queueItem, null);
                message = context.getString(R.string.queue_item_added_to_queue);
            } else {
                // Unknown menu ids return false so the popup menu treats the click as not handled.
                return false;
            }
        }
        // Runs after every handled branch, so play now always opens the expanded controls.
        if (menuItem.getItemId() == R.id.action_play_now) {
            context.startActivity(new Intent(context, ExpandedControlsActivity.class));
        }
        // The message stays null for play now and for both queue loads, so only play next and add
        // to queue in the live branch show a toast; 0 is the short duration.
        if (!TextUtils.isEmpty(message)) {
            Toast.makeText(context, message, 0).show();
        }
        return true;
    }
}
