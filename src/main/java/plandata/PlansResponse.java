package plandata;

import com.galvotix.data.model.plans.Plan;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/** The backend's answer to the plans request: the plans a user can subscribe to. */
public class PlansResponse {

    @SerializedName("plans")
    private List<Plan> plans;

    public List<Plan> plans() {
        return plans;
    }
}
