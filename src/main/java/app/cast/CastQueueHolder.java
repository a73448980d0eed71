package app.cast;

import android.content.Context;

import com.google.android.gms.cast.MediaQueueItem;
import com.google.android.gms.cast.MediaStatus;
import com.google.android.gms.cast.framework.CastContext;
import com.google.android.gms.cast.framework.CastSession;
import com.google.android.gms.cast.framework.media.RemoteMediaClient;

import java.util.concurrent.CopyOnWriteArrayList;

/**
 * The app's copy of the cast queue, shared by the cast menus. Each getInstance reads the queue and
 * the item playing from the connected device. Without a session, or when a new session starts with
 * an empty queue, the holder is detached: it keeps the last queue so the menus can load it again
 * with the new item appended.
 */
public final class CastQueueHolder {
    private static CastQueueHolder instance;

    public final CopyOnWriteArrayList<MediaQueueItem> queueItems = new CopyOnWriteArrayList<>();
    public boolean detached = true;
    /** The same flag as detached, under the name other menus read. */
    public boolean isCasting = true;
    public MediaQueueItem currentItem;
    private final Context context;

    private CastQueueHolder(Context context) {
        this.context = context;
    }

    public static synchronized CastQueueHolder getInstance(Context context) {
        if (instance == null) {
            instance = new CastQueueHolder(context.getApplicationContext());
        }
        instance.sync();
        return instance;
    }

    private void sync() {
        CastSession session = CastContext.getSharedInstance(context).getSessionManager().getCurrentCastSession();
        RemoteMediaClient client = session != null && session.isConnected() ? session.getRemoteMediaClient() : null;
        MediaStatus status = client != null ? client.getMediaStatus() : null;
        if (status == null || status.getQueueItems().isEmpty()) {
            detached = true;
            isCasting = true;
            return;
        }
        detached = false;
        isCasting = false;
        queueItems.clear();
        queueItems.addAll(status.getQueueItems());
        currentItem = status.getQueueItemById(status.getCurrentItemId());
    }

    /** The position of the item with itemId, or -1. */
    public int getPositionById(int itemId) {
        for (int i = 0; i < queueItems.size(); i++) {
            if (queueItems.get(i).getItemId() == itemId) {
                return i;
            }
        }
        return -1;
    }

    public MediaQueueItem getItem(int position) {
        return queueItems.get(position);
    }
}
