// Stand-in for the Cast SDK's MediaQueueItem (com.google.android.gms.cast.MediaQueueItem), which no registry serves.
package com.google.android.gms.cast;

public class MediaQueueItem {
    public static final int INVALID_ITEM_ID = 0;

    private final MediaInfo media;
    private int itemId = INVALID_ITEM_ID;
    private boolean autoplay = true;
    private double preloadTime;

    MediaQueueItem(MediaInfo media) {
        this.media = media;
    }

    public MediaInfo getMedia() {
        return media;
    }

    public int getItemId() {
        return itemId;
    }

    public static class Builder {
        private final MediaQueueItem item;

        public Builder(MediaInfo media) {
            item = new MediaQueueItem(media);
        }

        /** Copies an item, its id included. */
        public Builder(MediaQueueItem other) {
            item = new MediaQueueItem(other.media);
            item.itemId = other.itemId;
            item.autoplay = other.autoplay;
            item.preloadTime = other.preloadTime;
        }

        public Builder setAutoplay(boolean autoplay) {
            item.autoplay = autoplay;
            return this;
        }

        public Builder setPreloadTime(double preloadTime) {
            item.preloadTime = preloadTime;
            return this;
        }

        /** The receiver gives an item its id when the item joins its queue. */
        public Builder setItemId(int itemId) {
            item.itemId = itemId;
            return this;
        }

        public Builder clearItemId() {
            item.itemId = INVALID_ITEM_ID;
            return this;
        }

        /**
         * Returns the item unchecked, where the real build throws IllegalArgumentException for
         * null media or an invalid time such as a negative preload time.
         */
        public MediaQueueItem build() {
            return item;
        }
    }
}
