/*
 * Hands one media item to a Cast RemoteMediaClient according to the chosen menu entry and the
 * queue state kept in the shared CastQueueHolder. The queue item is built once, then one of three
 * branches runs: while casting with a non-empty queue the whole queue is reloaded, an empty queue
 * loads just this item, and a non-empty queue while not casting inserts or appends relative to the
 * current item. Follow-up steps then open expanded controls, the web caster or a toast.
 */
package app.player2;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.MenuItem;
import android.widget.Toast;

import com.galvotix.R;
import com.galvotix.data.local.entity.Media;
import com.galvotix.ui.player.cast.ExpandedControlsActivity;
import com.google.android.gms.cast.MediaInfo;
import com.google.android.gms.cast.MediaQueueItem;
import com.google.android.gms.cast.framework.media.RemoteMediaClient;

import app.cast.CastQueueHolder;
import androidx.appcompat.widget.PopupMenu;
import app.queue.QueueItemBuilder;
import app.util.ViewUtils;

public final class CastQueueMenuListener implements PopupMenu.OnMenuItemClickListener {
    public final PlayerFragment.HistoryActionHandler this$0;
    public final MediaInfo val$mediaInfo;
    public final RemoteMediaClient val$remoteMediaClient;
    public final String val$url;
    public final Media val$model;

    public CastQueueMenuListener(PlayerFragment.HistoryActionHandler this$0, MediaInfo mediaInfo, RemoteMediaClient remoteMediaClient, String url, Media model) {
        this.this$0 = this$0;
        this.val$mediaInfo = mediaInfo;
        this.val$remoteMediaClient = remoteMediaClient;
        this.val$url = url;
        this.val$model = model;
    }

    @Override
    public final boolean onMenuItemClick(MenuItem item) {
        final PlayerFragment playerFragment = this.this$0.fragment;
        CastQueueHolder castQueue = CastQueueHolder.getInstance(playerFragment.context);

        final Context context2 = playerFragment.context;
        // Autoplay starts the item when it is reached, and preloading begins 2.0 seconds before
        // the previous item ends.
        final MediaQueueItem mediaQueueItem = new MediaQueueItem.Builder(this.val$mediaInfo).setAutoplay(true).setPreloadTime(2.0).build();
        final MediaQueueItem[] queue = {mediaQueueItem};

        String str = null;
        // The empty-queue branch below runs for every menu entry without checking its id.
        if (castQueue.isCasting && castQueue.queueItems.size() > 0) {
            switch (item.getItemId()) {
                case R.id.action_add_to_queue:
                case R.id.action_play_now:
                    // The queue is rebuilt from the local items plus the new one, starting at
                    // index queueItems.size(); with 3 queued items playback starts at index 3, one
                    // past the old last index, with repeat mode 0.
                    this.val$remoteMediaClient.queueLoad(QueueItemBuilder.buildQueue(castQueue.queueItems, mediaQueueItem), castQueue.queueItems.size(), 0, null);
                    break;
                default:
                    return false;
            }
        } else if (castQueue.queueItems.size() == 0) {
            // With nothing queued locally, the single item is loaded as a fresh queue starting at
            // index 0.
            this.val$remoteMediaClient.queueLoad(queue, 0, 0, null);
        } else {
            int currentItemId = castQueue.currentItem.getItemId();
            switch (item.getItemId()) {
                case R.id.action_play_next:
                    // Play next appends when the current item is last; otherwise it inserts before
                    // the item after the current one, e.g. with 4 items and current at position 1
                    // the new item goes before the one at position 2.
                    int indexOf = castQueue.getPositionById(currentItemId);
                    if (indexOf == castQueue.queueItems.size() - 1) {
                        this.val$remoteMediaClient.queueAppendItem(mediaQueueItem, null);
                    } else {
                        this.val$remoteMediaClient.queueInsertItems(queue, castQueue.getItem(indexOf + 1).getItemId(), null);
                    }
                    str = context2.getString(R.string.queue_item_added_to_play_next);
                    break;
                case R.id.action_add_to_queue:
                    this.val$remoteMediaClient.queueAppendItem(mediaQueueItem, null);
                    str = context2.getString(R.string.queue_item_added_to_queue);
                    break;
                case R.id.action_play_now:
                    // Inserted before the current item and played at once.
                    this.val$remoteMediaClient.queueInsertAndPlayItem(mediaQueueItem, currentItemId, null);
                    break;
                default:
                    return false;
            }
        }
        // Play now always goes on to the expanded Cast controls screen, whichever branch queued
        // it.
        if (item.getItemId() == R.id.action_play_now) {
            context2.startActivity(new Intent(context2, ExpandedControlsActivity.class));
        }
        // Only the empty-queue branch lets the web-caster entry reach this point; the other
        // branches return false for it.
        if (item.getItemId() == R.id.action_play_web_caster) {
            ViewUtils.openWebCaster(context2, this.val$url, this.val$model);
        }
        // Only play next and add to queue set a message; duration 0 is Toast.LENGTH_SHORT.
        if (!TextUtils.isEmpty(str)) {
            Toast.makeText(context2, str, 0).show();
        }
        return true;
    }
}
