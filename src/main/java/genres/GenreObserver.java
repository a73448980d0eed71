package genres;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.ads.CarouselAdapter;

import com.galvotix.data.local.entity.Media;

import java.util.List;

/** Lists a network's media, three a line, in its dialog; a card opens its title as the home's rows do. */
public final class GenreObserver implements Observer<List<Media>> {

    public final CarouselAdapter.CardHolder holder;
    public final RecyclerView recyclerView;

    public GenreObserver(CarouselAdapter.CardHolder holder, RecyclerView recyclerView) {
        this.holder = holder;
        this.recyclerView = recyclerView;
    }

    @Override
    public void onChanged(List<Media> media) {
        CarouselAdapter row = holder.adapter;
        CarouselAdapter list = new CarouselAdapter(row.context, row.userSettings, row.imageLoader);
        list.movieItems = media;
        recyclerView.setLayoutManager(new GridLayoutManager(row.context, 3));
        recyclerView.setAdapter(list);
    }
}
