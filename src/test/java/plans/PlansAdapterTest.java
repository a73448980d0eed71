/*
 * Drives PlansAdapter in a plain activity showing the plans dialog layout. The plans are fetched
 * from the test backend through the app's API with the key seedkey, handed to a new adapter on the
 * layout's RecyclerView and laid out. The second row's name and price are then checked, and a
 * click on that row must start PaymentDetails carrying the plan with id 2.
 */
package plans;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.galvotix.App;
import com.galvotix.Backend;
import com.galvotix.R;
import com.galvotix.data.model.plans.Plan;
import com.galvotix.ui.payment.PaymentDetails;

import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.schedulers.ApiRequest;
import threading.SchedulerFactory;

@RunWith(RobolectricTestRunner.class)
public class PlansAdapterTest {

    @Test
    public void seedPlansFromTheBackendAreListedAndATapOpensThePlansPaymentDetails() {
        Backend.get();
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        activity.setContentView(R.layout.dialog_plans_display);
        App app = (App) activity.getApplication();
        AtomicReference<List<Plan>> plans = new AtomicReference<>();
        // The request runs on the background scheduler and is observed on the foreground one; the
        // AtomicReference carries the list out of the callback so that idleUntil below can wait
        // for it.
        app.apiServices.api.plans("seedkey").subscribeOn(ApiRequest.background).observeOn(SchedulerFactory.foreground())
                .subscribe(response -> plans.set(response.plans()));
        assertTrue(Backend.idleUntil(() -> plans.get() != null));

        RecyclerView list = activity.findViewById(R.id.recycler_view_plans);
        list.setLayoutManager(new LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false));
        PlansAdapter adapter = new PlansAdapter();
        list.setAdapter(adapter);
        // Items and the settings manager are set as plain fields, so notifyDataSetChanged is what
        // makes the list create rows for them.
        adapter.items = plans.get();
        adapter.settingsManager = app.settingsManager;
        adapter.notifyDataSetChanged();
        // Measuring and laying out by hand makes the RecyclerView attach its child views; the 2000
        // by 1000 area gives the horizontal list room for its rows.
        list.measure(0, 0);
        list.layout(0, 0, 2000, 1000);

        // Child 1 is the second plan; its price text is expected as the amount followed by the
        // currency.
        assertEquals(2, list.getChildCount());
        assertEquals("Yearly", ((TextView) list.getChildAt(1).findViewById(R.id.plan_name)).getText().toString());
        assertEquals("49.99 USD", ((TextView) list.getChildAt(1).findViewById(R.id.plan_price)).getText().toString());

        // The click goes through the adapter's handler; the started intent is read from the
        // activity's shadow, so nothing is actually launched.
        list.getChildAt(1).performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(PaymentDetails.class.getName(), next.getComponent().getClassName());
        assertEquals(2, ((Plan) next.getParcelableExtra(PaymentDetails.ARG_PLAN)).getId());
    }
}
