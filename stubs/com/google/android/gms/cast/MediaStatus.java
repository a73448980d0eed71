// Stand-in for the Cast SDK's MediaStatus (com.google.android.gms.cast.MediaStatus), which no registry serves.
package com.google.android.gms.cast;

import java.util.ArrayList;
import java.util.List;

/**
 * Copies the queue it is given, so the sender's later changes don't show here.
 */
public class MediaStatus {
    private final List<MediaQueueItem> queueItems;
    private final int currentItemId;

    public MediaStatus(List<MediaQueueItem> queueItems, int currentItemId) {
        this.queueItems = new ArrayList<>(queueItems);
        this.currentItemId = currentItemId;
    }

    public List<MediaQueueItem> getQueueItems() {
        return queueItems;
    }

    public int getCurrentItemId() {
        return currentItemId;
    }

    public MediaQueueItem getQueueItemById(int itemId) {
        for (MediaQueueItem item : queueItems) {
            if (item.getItemId() == itemId) {
                return item;
            }
        }
        return null;
    }
}
