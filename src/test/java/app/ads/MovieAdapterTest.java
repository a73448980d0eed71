/*
 * Tests the row cards of MovieAdapter. One card, bound in a laid-out row, shows the release year
 * and opens the movie details. One holder is also bound twice, first to a serie and then to a
 * movie, and must then show only the second item's fields.
 */
package app.ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.settings.UserSettings;

import com.galvotix.App;
import com.galvotix.R;
import com.galvotix.data.local.entity.Media;
import com.galvotix.ui.base.BaseActivity;
import com.galvotix.ui.moviedetails.MovieDetailsActivity;
import com.google.gson.Gson;

import common.ImageLoader;

import java.util.Arrays;
import java.util.Collections;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MovieAdapterTest {

    @Test
    public void rowCardShowsTheYearAndOpensTheMovieDetails() {
        BaseActivity activity = Robolectric.buildActivity(BaseActivity.class).setup().get();
        // From release_date 2021-07-15 the card shows 2021; label 0 hides label_view.
        Media movie = new Gson().fromJson(
                "{\"id\":7,\"title\":\"Night Train\",\"type\":\"movie\",\"release_date\":\"2021-07-15\",\"badge\":1,\"label\":0}",
                Media.class);
        UserSettings settings = ((App) activity.getApplication()).settingsManager;
        MovieAdapter adapter = new MovieAdapter(settings, new ImageLoader());
        adapter.context = activity;
        adapter.mediaList = Collections.singletonList(movie);
        RecyclerView row = new RecyclerView(activity);
        row.setLayoutManager(new LinearLayoutManager(activity, RecyclerView.HORIZONTAL, false));
        row.setAdapter(adapter);
        activity.setContentView(row);
        shadowOf(android.os.Looper.getMainLooper()).idle();

        View card = row.getChildAt(0);
        assertEquals("2021", ((TextView) card.findViewById(R.id.year_text)).getText().toString());
        assertEquals(View.GONE, card.findViewById(R.id.label_view).getVisibility());
        // The click goes to item_root; the Intent carries the Media as the parcelable movie extra.
        card.findViewById(R.id.item_root).performClick();

        Intent opened = shadowOf(activity).getNextStartedActivity();
        assertEquals(MovieDetailsActivity.class.getName(), opened.getComponent().getClassName());
        assertNotNull(opened.getParcelableExtra("movie"));
    }

    @Test
    public void aRecycledCardShowsTheNewTitleAndADateOfAnotherFormLeavesTheYearEmpty() {
        BaseActivity activity = Robolectric.buildActivity(BaseActivity.class).setup().get();
        Gson gson = new Gson();
        MovieAdapter adapter = new MovieAdapter(((App) activity.getApplication()).settingsManager, new ImageLoader());
        adapter.context = activity;
        adapter.mediaList = Arrays.asList(
                gson.fromJson("{\"id\":8,\"name\":\"Harbour Lights\",\"type\":\"serie\",\"release_date\":\"2020-01-01\",\"badge\":0,\"label\":0}", Media.class),
                gson.fromJson("{\"id\":7,\"title\":\"Night Train\",\"type\":\"movie\",\"release_date\":\"July 2021\",\"badge\":0,\"label\":0}", Media.class));
        RecyclerView row = new RecyclerView(activity);
        // The holder is never attached to the row; createViewHolder and bindViewHolder are called
        // directly.
        row.setLayoutManager(new LinearLayoutManager(activity));
        RecyclerView.ViewHolder holder = adapter.createViewHolder(row, adapter.getItemViewType(0));
        adapter.bindViewHolder(holder, 0);
        // Rebinding the same holder to position 1 must overwrite what position 0 set: the name
        // text is cleared and the title is shown.
        adapter.bindViewHolder(holder, 1);

        TextView title = holder.itemView.findViewById(R.id.title_text);
        assertEquals(View.VISIBLE, title.getVisibility());
        assertEquals("Night Train", title.getText().toString());
        assertEquals("", ((TextView) holder.itemView.findViewById(R.id.name_text)).getText().toString());
        // July 2021 yields no year, so the text is empty instead of keeping 2020 from the first
        // bind.
        assertEquals("", ((TextView) holder.itemView.findViewById(R.id.year_text)).getText().toString());
    }
}
