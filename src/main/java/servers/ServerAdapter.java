package servers;

import android.content.Context;

import app.listing.ListingSession;
import app.model.MediaLinkBuilder;
import app.util.ViewUtils;

/** The server list of a media: each row is one of its videos. */
public final class ServerAdapter {

    /** A server's row: the chosen server's video plays in the player as the given media type. */
    public static final class ServerHolder {

        public final Context context;

        public ServerHolder(Context context) {
            this.context = context;
        }

        public void onServerSelected(ListingSession video, String serverType) {
            ViewUtils.playLink(context, MediaLinkBuilder.create(null, null, video.getServer(), serverType, video.getServer(),
                    video.getLink(), null, null, null, null, null, null, null, null, null, null, null, video.getHls(), null,
                    null, null, null, null, null, null, video.getHeader(), video.getUserAgent(), video.getDrm()),
                    video.getEmbed(), "");
        }
    }
}
