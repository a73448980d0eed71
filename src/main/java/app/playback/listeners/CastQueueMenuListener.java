/*
 * Turns a popup-menu choice (play now, play next or add to queue) into a command on the Cast
 * remote media client for one MediaInfo. The locally held queue in the CastQueueHolder singleton
 * picks the path. A detached holder with items reloads the whole queue, and an empty queue loads
 * just the new item. Otherwise the item is inserted relative to the holder's current item. Play
 * now then opens the expanded controls screen, and the next and append actions show a short
 * confirmation.
 */
package app.playback.listeners;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.MenuItem;

import androidx.appcompat.widget.PopupMenu;

import app.cast.CastQueueHolder;
import app.queue.QueueItemBuilder;
import app.util.ViewUtils;

import com.galvotix.R;
import com.galvotix.ui.player.cast.ExpandedControlsActivity;
import com.google.android.gms.cast.MediaInfo;
import com.google.android.gms.cast.MediaQueueItem;
import com.google.android.gms.cast.framework.media.RemoteMediaClient;

import java.util.concurrent.CopyOnWriteArrayList;

import org.json.JSONObject;

public final class CastQueueMenuListener implements PopupMenu.OnMenuItemClickListener {
    public final MediaInfo mediaInfo;
    public final MediaLinkObserver owner;
    public final RemoteMediaClient remoteClient;

    public CastQueueMenuListener(MediaLinkObserver sp, MediaInfo mediaInfo, RemoteMediaClient remoteMediaClient) {
        this.owner = sp;
        this.mediaInfo = mediaInfo;
        this.remoteClient = remoteMediaClient;
    }

    @Override
    public boolean onMenuItemClick(MenuItem menuItem) {
        // Stays null except in the play-next and add-to-queue branches of an attached, non-empty
        // queue, so only those two show a message.
        String message = null;
        MediaLinkObserver sp = owner;
        Context context = sp.activity;
        CastQueueHolder holder = CastQueueHolder.getInstance(context);
        // The new item autoplays and is preloaded two seconds before it is reached.
        MediaQueueItem mediaQueueItem = new MediaQueueItem.Builder(mediaInfo).setAutoplay(true).setPreloadTime(2.0d).build();
        MediaQueueItem[] mediaQueueItemArr = {mediaQueueItem};
        CopyOnWriteArrayList<MediaQueueItem> queueItems = holder.queueItems;
        RemoteMediaClient remoteMediaClient = remoteClient;
        // Detached with held items: the held items plus the new one are loaded as a fresh queue
        // starting at index queueItems.size(), the slot just past the held items. Play next is
        // rejected here with false.
        if (holder.detached && queueItems.size() > 0) {
            if (menuItem.getItemId() != R.id.action_play_now && menuItem.getItemId() != R.id.action_add_to_queue) {
                return false;
            }
            remoteMediaClient.queueLoad(QueueItemBuilder.buildQueue(queueItems, mediaQueueItem), queueItems.size(), 0, (JSONObject) null);
        } else if (queueItems.size() == 0) {
            remoteMediaClient.queueLoad(mediaQueueItemArr, 0, 0, (JSONObject) null);
        } else {
            int itemId = holder.currentItem.getItemId();
            if (menuItem.getItemId() == R.id.action_play_now) {
                // Inserted before the current item's id and started at once.
                remoteMediaClient.queueInsertAndPlayItem(mediaQueueItem, itemId, (JSONObject) null);
            } else if (menuItem.getItemId() == R.id.action_play_next) {
                int position = holder.getPositionById(itemId);
                // Example: with three items and the current one at position 2, the new item is
                // appended. With the current one at position 1, it is inserted before the item at
                // position 2.
                if (position == queueItems.size() - 1) {
                    remoteMediaClient.queueAppendItem(mediaQueueItem, (JSONObject) null);
                } else {
                    remoteMediaClient.queueInsertItems(mediaQueueItemArr, holder.getItem(position + 1).getItemId(), (JSONObject) null);
                }
                message = context.getString(R.string.queue_item_added_to_play_next);
            } else if (menuItem.getItemId() == R.id.action_add_to_queue) {
                remoteMediaClient.queueAppendItem(mediaQueueItem, (JSONObject) null);
                message = context.getString(R.string.queue_item_added_to_queue);
            } else {
                return false;
            }
        }
        // Runs for play now in all three branches, after the queue command has been sent.
        if (menuItem.getItemId() == R.id.action_play_now) {
            context.startActivity(new Intent(context, ExpandedControlsActivity.class));
        }
        if (!TextUtils.isEmpty(message)) {
            ViewUtils.showMessage(context.getApplicationContext(), message);
        }
        return true;
    }
}
