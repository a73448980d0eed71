// Stand-in for the Cast SDK's MediaInfo (com.google.android.gms.cast.MediaInfo), which no registry serves.
package com.google.android.gms.cast;

/**
 * Keeps only content id, stream type and metadata; the real MediaInfo also holds content type and
 * duration.
 */
public class MediaInfo {
    private final String contentId;
    private int streamType;
    private MediaMetadata metadata;

    MediaInfo(String contentId) {
        this.contentId = contentId;
    }

    public String getContentId() {
        return contentId;
    }

    public int getStreamType() {
        return streamType;
    }

    public MediaMetadata getMetadata() {
        return metadata;
    }

    public static class Builder {
        private final MediaInfo info;

        public Builder(String contentId) {
            info = new MediaInfo(contentId);
        }

        public Builder setStreamType(int streamType) {
            info.streamType = streamType;
            return this;
        }

        public Builder setMetadata(MediaMetadata metadata) {
            info.metadata = metadata;
            return this;
        }

        public MediaInfo build() {
            return info;
        }
    }
}
