/*
 * Writes the spinner item at the chosen position into the panel's selectedGenre. Because
 * onNothingSelected does nothing, clearing the selection keeps the last genre.
 */
package panels;

import android.view.View;
import android.widget.AdapterView;

import com.galvotix.data.model.genres.Genre;

/** The genre picked in a GenresPanel's spinner becomes the panel's selected genre. */
public final class GenresSelectionListener implements AdapterView.OnItemSelectedListener {
    public final GenresPanel panel;

    public GenresSelectionListener(GenresPanel panel) {
        this.panel = panel;
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        // The cast assumes the spinner's adapter holds Genre items; any other item type throws
        // ClassCastException.
        panel.selectedGenre = (Genre) parent.getItemAtPosition(position);
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {
    }
}
