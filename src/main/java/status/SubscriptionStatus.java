package status;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/** A plain status answer (1 when the request succeeded). */
public class SubscriptionStatus {

    @SerializedName("status")
    @Expose
    private Integer status;

    public Integer getStatus() {
        return status;
    }
}
