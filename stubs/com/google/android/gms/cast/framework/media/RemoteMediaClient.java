// Stand-in for the Cast SDK's RemoteMediaClient (com.google.android.gms.cast.framework.media.RemoteMediaClient),
// which no registry serves. It is a plain cast device: it keeps the queue it is sent, gives each item
// an id, and reports the queue and the item playing through getMediaStatus().
package com.google.android.gms.cast.framework.media;

import com.google.android.gms.cast.MediaInfo;
import com.google.android.gms.cast.MediaQueueItem;
import com.google.android.gms.cast.MediaStatus;

import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

public class RemoteMediaClient {
    private final List<MediaQueueItem> queue = new ArrayList<>();
    private int nextItemId = 1;
    private int currentItemId = MediaQueueItem.INVALID_ITEM_ID;

    /** Replaces the queue with items and plays the one at startIndex. */
    public void queueLoad(MediaQueueItem[] items, int startIndex, int repeatMode, JSONObject customData) {
        queue.clear();
        for (MediaQueueItem item : items) {
            queue.add(withNewId(item));
        }
        currentItemId = queue.get(startIndex).getItemId();
    }

    /** Inserts item before the item with insertBeforeItemId and plays it. */
    public void queueInsertAndPlayItem(MediaQueueItem item, int insertBeforeItemId, JSONObject customData) {
        MediaQueueItem added = withNewId(item);
        queue.add(indexOf(insertBeforeItemId), added);
        currentItemId = added.getItemId();
    }

    /** Inserts items before the item with insertBeforeItemId, or at the end when no item has it. */
    public void queueInsertItems(MediaQueueItem[] items, int insertBeforeItemId, JSONObject customData) {
        int index = indexOf(insertBeforeItemId);
        for (MediaQueueItem item : items) {
            queue.add(index++, withNewId(item));
        }
    }

    public void queueAppendItem(MediaQueueItem item, JSONObject customData) {
        queue.add(withNewId(item));
    }

    /** Null until something was loaded. */
    public MediaStatus getMediaStatus() {
        if (queue.isEmpty()) {
            return null;
        }
        return new MediaStatus(queue, currentItemId);
    }

    public MediaInfo getMediaInfo() {
        for (MediaQueueItem item : queue) {
            if (item.getItemId() == currentItemId) {
                return item.getMedia();
            }
        }
        return null;
    }

    private int indexOf(int itemId) {
        for (int i = 0; i < queue.size(); i++) {
            if (queue.get(i).getItemId() == itemId) {
                return i;
            }
        }
        return queue.size();
    }

    private MediaQueueItem withNewId(MediaQueueItem item) {
        return new MediaQueueItem.Builder(item).setItemId(nextItemId++).build();
    }
}
