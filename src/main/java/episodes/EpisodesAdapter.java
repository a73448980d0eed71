package episodes;

import app.ads.CarouselAdapter;
import app.ads.ContentRepository;

import com.galvotix.data.local.entity.Media;

import java.util.List;

/** The home screen's languages row; the networks dialog hands it its list as {@code items}. */
public class EpisodesAdapter extends CarouselAdapter {

    public final ContentRepository repository;
    public List<Media> languageList;
    public List<?> items;

    public EpisodesAdapter(ContentRepository repository) {
        super(null, null, null);
        this.repository = repository;
    }

    @Override
    protected List<?> items() {
        return items != null ? items : languageList;
    }
}
