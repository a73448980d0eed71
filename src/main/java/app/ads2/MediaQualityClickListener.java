/*
 * Plays the video a user picks from a quality dialog owned by PlayerFragment. The clicked position
 * indexes the media's video list directly, so the dialog items must follow the order of
 * getVideos(). Non-empty header and user agent values of the picked video update AppConfig. An
 * embed video then opens through the fragment, and any other video is built into a
 * MediaLinkBuilder and played by the fragment's EasyPlexMainPlayer context.
 */
package app.ads2;

import android.content.DialogInterface;

import com.galvotix.data.local.entity.Media;
import com.galvotix.ui.player.activities.EasyPlexMainPlayer;

import app.model.MediaLinkBuilder;
import common.AppConfig;

public final class MediaQualityClickListener implements DialogInterface.OnClickListener
{
    public final Media media;
    public final PlayerFragment host;
	
    public MediaQualityClickListener(PlayerFragment host, Media media)
    {
        this.host = host;
        this.media = media;
    }
    @Override
    public final void onClick(DialogInterface dialogInterface, int i)
    {
        PlayerFragment host = this.host;
		host.getClass();
		
        Media media = this.media;
        // Null or empty values leave the global header and user agent from an earlier selection in
        // place.
        if (media.getVideos().get(i).getHeader() != null) {
            if (!media.getVideos().get(i).getHeader().isEmpty()) {
                AppConfig.header = media.getVideos().get(i).getHeader();
            }
        }
        if (media.getVideos().get(i).getUserAgent() != null) {
            if (!media.getVideos().get(i).getUserAgent().isEmpty()) {
                AppConfig.userAgent = media.getVideos().get(i).getUserAgent();
            }
        }
        if(media.getVideos().get(i).getEmbed() == 1)
        {
            host.openEmbed(media.getVideos().get(i).getLink());
        }
        else
        {
            // The poster path fills the slot where MediaListAdapter.playLink passes the backdrop.
            String link = media.getPosterPath();
            String name = media.getName();
            String source = media.getVideos().get(i).getLink();
            // Unlike MediaListAdapter.playLink, this passes the external id, "streaming" as the
            // type, and zero for premium.
            MediaLinkBuilder builder = MediaLinkBuilder.create(media.getId(), null, null, "streaming", name, source, link, null, null, null, null, null, null, null, null, null, 0, media.getVideos().get(i).getHls(), media.getExternalId(), null, 0, 0, null, null, 0.0F, media.getVideos().get(i).getHeader(), media.getVideos().get(i).getUserAgent(), media.getVideos().get(i).getDrm());
			
            ((EasyPlexMainPlayer) host.context).playMediaLink(builder);
        }
    }
}
