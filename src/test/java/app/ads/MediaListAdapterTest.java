/*
 * Checks a home category card bound by MediaListAdapter: a premium serie shows the premium icon
 * and its name, hides the title view, and opens the serie details screen when clicked.
 */
package app.ads;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.galvotix.App;
import com.galvotix.R;
import com.galvotix.data.local.entity.Media;
import com.galvotix.ui.base.BaseActivity;
import com.galvotix.ui.seriedetails.SerieDetailsActivity;
import com.google.gson.Gson;

import common.ImageLoader;

import java.util.Collections;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** A home category row's card. */
@RunWith(RobolectricTestRunner.class)
public class MediaListAdapterTest {

    @Test
    public void premiumSerieCardShowsThePremiumIconAndNameAndOpensTheSerieDetails() {
        BaseActivity activity = Robolectric.buildActivity(BaseActivity.class).setup().get();
        // premium 1 with badge 0 is the case that shows the premium icon; a serie carries name,
        // not title.
        Media serie = new Gson().fromJson("{\"id\":10,\"name\":\"Coastal Watch\",\"type\":\"serie\",\"premium\":1,\"badge\":0}", Media.class);
        MediaListAdapter adapter = new MediaListAdapter(((App) activity.getApplication()).settingsManager, new ImageLoader());
        adapter.context = activity;
        adapter.items = Collections.singletonList(serie);
        RecyclerView row = new RecyclerView(activity);
        row.setLayoutManager(new LinearLayoutManager(activity, RecyclerView.HORIZONTAL, false));
        row.setAdapter(adapter);
        activity.setContentView(row);
        shadowOf(android.os.Looper.getMainLooper()).idle();

        // The only child of the laid-out row is the card for the single item.
        View card = row.getChildAt(0);
        assertEquals(View.VISIBLE, card.findViewById(R.id.premium_icon).getVisibility());
        assertEquals(View.GONE, card.findViewById(R.id.title_text).getVisibility());
        assertEquals("Coastal Watch", ((TextView) card.findViewById(R.id.name_text)).getText().toString());
        card.performClick();

        assertEquals(SerieDetailsActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }
}
