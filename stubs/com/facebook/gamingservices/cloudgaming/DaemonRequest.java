// Stand-in for the Facebook SDK's cloud-gaming daemon request (the SDK is stood in for here): only
// the callback interface this app implements.
package com.facebook.gamingservices.cloudgaming;

import com.facebook.GraphResponse;

public final class DaemonRequest {
    private DaemonRequest() {
    }

    public interface Callback {
        void onCompleted(GraphResponse response);
    }
}
