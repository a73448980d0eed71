/*
 * Checks that a MovieRowAdapter item for a serie opens SerieDetailsActivity when its item_root is
 * clicked, with the single item laid out in a horizontal row.
 */
package app.ads;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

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

@RunWith(RobolectricTestRunner.class)
public class MovieRowAdapterTest {

    @Test
    public void tagRowItemOpensTheDetailsOfItsType() {
        BaseActivity activity = Robolectric.buildActivity(BaseActivity.class).setup().get();
        // The serie type is what sends the click to the serie details screen.
        Media serie = new Gson().fromJson("{\"id\":3,\"name\":\"Harbour Lights\",\"type\":\"serie\"}", Media.class);
        MovieRowAdapter adapter = new MovieRowAdapter(((App) activity.getApplication()).settingsManager, new ImageLoader());
        adapter.context = activity;
        adapter.mediaList = Collections.singletonList(serie);
        RecyclerView row = new RecyclerView(activity);
        row.setLayoutManager(new LinearLayoutManager(activity, RecyclerView.HORIZONTAL, false));
        row.setAdapter(adapter);
        activity.setContentView(row);
        // Idling lays out the row so getChildAt(0) below returns the card.
        shadowOf(Looper.getMainLooper()).idle();

        row.getChildAt(0).findViewById(R.id.item_root).performClick();

        Intent opened = shadowOf(activity).getNextStartedActivity();
        assertEquals(SerieDetailsActivity.class.getName(), opened.getComponent().getClassName());
    }
}
