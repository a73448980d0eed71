package account;

import android.content.Context;

import com.galvotix.data.remote.ApiInterface;

/** What the cancel-subscription confirmation works with: the screen it shows on and the backend. */
public class SubscriptionHelper {

    public final Context context;
    public final ApiInterface api;

    public SubscriptionHelper(Context context, ApiInterface api) {
        this.context = context;
        this.api = api;
    }
}
