package subscription;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/** The account's subscription state ("expired" when it ran out). */
public class SubscriptionStatus {

    @SerializedName("status")
    @Expose
    private String status;

    public String getStatus() {
        return status;
    }
}
