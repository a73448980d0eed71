/*
 * Handles a popup-menu choice that sends one media item to a Cast receiver, in one of two branches
 * chosen by kind: kind 0 expects target to be a CategoryAdapter.EpisodeActionsBuilder, and any
 * other kind expects a PlayerBridgeHolder. Both branches then run the same queue logic against the
 * CastQueueHolder instance for the owner's context. That logic picks a RemoteMediaClient call from
 * the holder's casting flag, its queue size and the menu item id: a full queue reload, a
 * single-item load, an insert-and-play, an insert after the current item, or an append. After the
 * remote call, play now opens the expanded controls screen, and a toast appears only for play next
 * or add to queue on the insert/append path.
 */
package app.ads;

import android.content.Intent;
import android.text.TextUtils;
import android.view.MenuItem;
import android.widget.Toast;
import androidx.appcompat.widget.PopupMenu;
import app.cast.CastQueueHolder;
import app.queue.QueueItemBuilder;

import com.galvotix.R;
import com.galvotix.ui.player.cast.ExpandedControlsActivity;
import com.google.android.gms.cast.MediaInfo;
import com.google.android.gms.cast.MediaQueueItem;
import com.google.android.gms.cast.framework.media.RemoteMediaClient;

import app.player2.EpisodeAdapter.HistoryHolder.PlayerBridgeHolder;

public final class CastMenuListener implements PopupMenu.OnMenuItemClickListener {
    /**
     * Selects the branch in onMenuItemClick and with it how target is cast: 0 for the category
     * adapter owner, any other value for the history holder owner.
     */
    public final int kind;
    /**
     * Must match kind, because the click casts it without checking and a mismatch throws
     * ClassCastException.
     */
    public final Object target;
    public final MediaInfo mediaInfo;
    public final RemoteMediaClient client;

    public CastMenuListener(Object target, MediaInfo mediaInfo, RemoteMediaClient client, int kind) {
        this.kind = kind;
        this.target = target;
        this.mediaInfo = mediaInfo;
        this.client = client;
    }

    @Override
    public final boolean onMenuItemClick(MenuItem item) {
        RemoteMediaClient remote = client;
        MediaInfo info = mediaInfo;
        Object payload = target;
        switch (kind) {
            case 0: {
                CategoryAdapter.EpisodeActionsBuilder builder = (CategoryAdapter.EpisodeActionsBuilder) payload;
                CategoryAdapter adapter = builder.outer;
                CastQueueHolder queueHolder = CastQueueHolder.getInstance(adapter.context);
                // Each click builds a fresh queue item that autoplays and starts preloading 2
                // seconds before the item ahead of it ends.
                MediaQueueItem queueItem = new MediaQueueItem.Builder(info)
                        .setAutoplay(true)
                        .setPreloadTime(2.0)
                        .build();
                MediaQueueItem[] singleItem = new MediaQueueItem[]{ queueItem };
                String toastMessage = null;
                // While casting with a non-empty queue, only play now and add to queue are
                // accepted. The queue from QueueItemBuilder.buildQueue is reloaded with start
                // index queueItems.size(), so with 3 held items the receiver starts at index 3. No
                // toast is set on this path.
                if (queueHolder.isCasting && queueHolder.queueItems.size() > 0) {
                    if (item.getItemId() == R.id.action_play_now || item.getItemId() == R.id.action_add_to_queue) {
                        MediaQueueItem[] castItems = QueueItemBuilder.buildQueue(queueHolder.queueItems, queueItem);
                        remote.queueLoad(castItems, queueHolder.queueItems.size(), 0, null);
                    } else {
                        return false;
                    }
                } else if (queueHolder.queueItems.size() == 0) {
                    remote.queueLoad(singleItem, 0, 0, null);
                } else {
                    // Remaining case: the queue has items but the holder is not casting, so
                    // inserts are placed relative to the holder's current item id.
                    int currentRef = queueHolder.currentItem.getItemId();
                    String resolvedMessage;
                    if (item.getItemId() == R.id.action_play_now) {
                        remote.queueInsertAndPlayItem(queueItem, currentRef, null);
                        resolvedMessage = null;
                    } else if (item.getItemId() == R.id.action_play_next) {
                        // Play next inserts before the item that follows the current one. If the
                        // current item is last, for example position 4 in a 5-item queue, there is
                        // no following id, so the item is appended instead.
                        int nextIndex = queueHolder.getPositionById(currentRef);
                        if (nextIndex == queueHolder.queueItems.size() - 1) {
                            remote.queueAppendItem(queueItem, null);
                        } else {
                            int refId = queueHolder.getItem(nextIndex + 1).getItemId();
                            remote.queueInsertItems(singleItem, refId, null);
                        }
                        toastMessage = adapter.context.getString(R.string.queue_item_added_to_play_next);
                        resolvedMessage = toastMessage;
                    } else if (item.getItemId() == R.id.action_add_to_queue) {
                        remote.queueAppendItem(queueItem, null);
                        toastMessage = adapter.context.getString(R.string.queue_item_added_to_queue);
                        resolvedMessage = toastMessage;
                    } else {
                        return false;
                    }
                    toastMessage = resolvedMessage;
                }

                // Play now opens the expanded controls on every path that reaches here, including
                // the casting reload and the empty-queue load.
                if (item.getItemId() == R.id.action_play_now) {
                    Intent intent = new Intent(adapter.context, ExpandedControlsActivity.class);
                    adapter.context.startActivity(intent);
                }
                // toastMessage stays null outside the insert/append path, so only play next and
                // add to queue there show a message.
                if (!TextUtils.isEmpty(toastMessage)) {
                    Toast.makeText(adapter.context, toastMessage, Toast.LENGTH_SHORT).show();
                }
                return true;
            }
            // Same queue logic as case 0; only the owner lookup differs, and it reaches the
            // context through the history holder's adapter.
            default: {
                app.player2.EpisodeAdapter.HistoryHolder history =
                        ((PlayerBridgeHolder) payload).owner;
                CastQueueHolder queueHolder = CastQueueHolder.getInstance(history.adapter.context);
                MediaQueueItem queueItem = new MediaQueueItem.Builder(info)
                        .setAutoplay(true)
                        .setPreloadTime(2.0)
                        .build();
                MediaQueueItem[] singleItem = new MediaQueueItem[]{ queueItem };
                String toastMessage = null;
                app.player2.EpisodeAdapter adapter = history.adapter;
                if (queueHolder.isCasting && queueHolder.queueItems.size() > 0) {
                    if (item.getItemId() == R.id.action_play_now || item.getItemId() == R.id.action_add_to_queue) {
                        MediaQueueItem[] castItems = QueueItemBuilder.buildQueue(queueHolder.queueItems, queueItem);
                        remote.queueLoad(castItems, queueHolder.queueItems.size(), 0, null);
                    } else {
                        return false;
                    }
                } else if (queueHolder.queueItems.size() == 0) {
                    remote.queueLoad(singleItem, 0, 0, null);
                } else {
                    int currentRef = queueHolder.currentItem.getItemId();
                    String resolvedMessage;
                    if (item.getItemId() == R.id.action_play_now) {
                        remote.queueInsertAndPlayItem(queueItem, currentRef, null);
                        resolvedMessage = null;
                    } else if (item.getItemId() == R.id.action_play_next) {
                        int nextIndex = queueHolder.getPositionById(currentRef);
                        if (nextIndex == queueHolder.queueItems.size() - 1) {
                            remote.queueAppendItem(queueItem, null);
                        } else {
                            int refId = queueHolder.getItem(nextIndex + 1).getItemId();
                            remote.queueInsertItems(singleItem, refId, null);
                        }
                        toastMessage = adapter.context.getString(R.string.queue_item_added_to_play_next);
                        resolvedMessage = toastMessage;
                    } else if (item.getItemId() == R.id.action_add_to_queue) {
                        remote.queueAppendItem(queueItem, null);
                        toastMessage = adapter.context.getString(R.string.queue_item_added_to_queue);
                        resolvedMessage = toastMessage;
                    } else {
                        return false;
                    }
                    toastMessage = resolvedMessage;
                }

                if (item.getItemId() == R.id.action_play_now) {
                    Intent intent = new Intent(adapter.context, ExpandedControlsActivity.class);
                    adapter.context.startActivity(intent);
                }
                if (!TextUtils.isEmpty(toastMessage)) {
                    Toast.makeText(adapter.context, toastMessage, Toast.LENGTH_SHORT).show();
                }
                return true;
            }
        }
    }
}
