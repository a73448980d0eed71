// Stand-in for the PayPal checkout SDK's client-config update listener (not usable from Maven Central: the SDK keeps these
// handlers private); only what the first commit's event forwarders call.
package com.paypal.pyplcheckout.ui.feature.home.interfaces;

import com.paypal.pyplcheckout.common.events.EventType;
import com.paypal.pyplcheckout.common.events.ResultData;

public interface UpdateClientConfigListener {
    void onClientConfigUpdated(EventType eventType, ResultData resultData);
}
