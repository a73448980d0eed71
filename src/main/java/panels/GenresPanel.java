package panels;

import android.view.View;

/** A panel that filters by genre: its filter button opens the genre picker. */
public class GenresPanel {

    public Binding binding;

    public static class Binding {
        public View genreSpinner;
    }
}
