package panels;

import android.view.View;

import com.galvotix.data.model.genres.Genre;
import com.galvotix.ui.streaming.GenreSpinner;

/** A panel that filters by genre: its filter button opens the genre picker; the picked genre is kept. */
public class GenresPanel {

    public Binding binding;
    public Genre selectedGenre;

    public static class Binding {
        public GenreSpinner genreSpinner;
        public View filterButton;
        public View emptyView;
    }
}
