/*
 * Adds a content repository and a media helper on top of a CarouselAdapter whose three constructor
 * arguments are passed as null.
 */
package media;

import adapters.MediaHelper;

import app.ads.CarouselAdapter;
import app.ads.ContentRepository;

/** The home screen's media list. */
public class MediaAdapter extends CarouselAdapter {

    public final ContentRepository repository;
    public final MediaHelper mediaHelper;

    public MediaAdapter(ContentRepository repository, MediaHelper mediaHelper) {
        super(null, null, null);
        this.repository = repository;
        this.mediaHelper = mediaHelper;
    }
}
