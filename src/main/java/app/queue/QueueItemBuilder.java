package app.queue;

import com.google.android.gms.cast.MediaQueueItem;

import java.util.List;

/** Builds the items that reload a kept cast queue with one more item at its end. */
public final class QueueItemBuilder {

    private QueueItemBuilder() {
    }

    /** The queue's items without their old ids (the device gives new ones), then item. */
    public static MediaQueueItem[] append(List<MediaQueueItem> queue, MediaQueueItem item) {
        MediaQueueItem[] items = new MediaQueueItem[queue.size() + 1];
        for (int i = 0; i < queue.size(); i++) {
            items[i] = new MediaQueueItem.Builder(queue.get(i)).clearItemId().build();
        }
        items[queue.size()] = item;
        return items;
    }

    public static MediaQueueItem[] buildQueue(List<MediaQueueItem> queue, MediaQueueItem item) {
        return append(queue, item);
    }
}
