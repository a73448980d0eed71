package adapters;

import com.galvotix.data.local.entity.Media;

/**
 * A deferred save of a media from an ad row: the row's holder, its owner, and the owner's media
 * source with the repository it saves to.
 */
public class AdMediaTask {

    public Holder holder;

    public static class Holder {
        public Owner owner;
    }

    public static class Owner {
        public MediaSource mediaSource;
    }

    public static class MediaSource {
        public Repository repository;
    }

    public interface Repository {
        void save(Media media);
    }
}
