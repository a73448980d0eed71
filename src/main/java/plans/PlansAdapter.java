/*
 * Binds a list of plans to item_plan rows. Each row shows the name, the price with its currency, a
 * formatted duration and the description, and a tap starts PaymentDetails with the plan passed as
 * an extra. The list and the settings are set through getter/setter pairs; the adapter stores the
 * settings but never reads them. A null list shows no rows.
 */
package plans;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.settings.UserSettings;

import com.galvotix.R;
import com.galvotix.data.model.plans.Plan;
import com.galvotix.ui.payment.PaymentDetails;

import java.util.List;

/** The subscription plans of the plans dialog; a tap on a plan opens its payment details. */
public class PlansAdapter extends RecyclerView.Adapter<PlansAdapter.PlanViewHolder> {

    public List<Plan> items;
    public UserSettings settingsManager;

    // HomeFragment2 sets the same two fields as the Kotlin properties plans and settings.

    public List<Plan> getPlans() {
        return items;
    }

    public void setPlans(List<Plan> plans) {
        // This only swaps the reference and does not call notifyDataSetChanged, so a list already
        // on screen is not refreshed by this call alone.
        items = plans;
    }

    public UserSettings getSettings() {
        return settingsManager;
    }

    public void setSettings(UserSettings settings) {
        settingsManager = settings;
    }

    @Override
    public PlanViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new PlanViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_plan, parent, false));
    }

    @Override
    public void onBindViewHolder(PlanViewHolder holder, int position) {
        Plan plan = items.get(position);
        holder.name.setText(plan.getName());
        // Price and currency are joined by one space: a price of 4.99 with currency USD shows
        // "4.99 USD".
        holder.price.setText(plan.getPrice() + " " + plan.getCurrency());
        // plan_duration is a format string that the pack duration is filled into.
        holder.duration.setText(holder.itemView.getContext().getString(R.string.plan_duration, plan.getPackDuration()));
        holder.description.setText(plan.getDescription());
        // Each bind sets a fresh listener holding that position's plan, so a recycled row never
        // opens the plan it showed before. putExtra only compiles if Plan is Serializable or
        // Parcelable.
        holder.itemView.setOnClickListener(v -> v.getContext().startActivity(
                new Intent(v.getContext(), PaymentDetails.class).putExtra(PaymentDetails.ARG_PLAN, plan)));
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty.
        return items == null ? 0 : items.size();
    }

    /**
     * Looks up its four text views once, when the row is created, so binding needs no lookups.
     */
    static final class PlanViewHolder extends RecyclerView.ViewHolder {
        final TextView name;
        final TextView price;
        final TextView duration;
        final TextView description;

        PlanViewHolder(View itemView) {
            super(itemView);
            name = itemView.findViewById(R.id.plan_name);
            price = itemView.findViewById(R.id.plan_price);
            duration = itemView.findViewById(R.id.plan_duration);
            description = itemView.findViewById(R.id.plan_description);
        }
    }
}
