// Stand-in for the RenlaRix SDK's ad controller, which no registry serves: only the members this app calls.
package com.renlarix.sdk;

import com.renlarix.sdk.exception.BaseError;

public class AdController {

    /** An ad's error reaches the controller; the stand-in shows no ad, so there is nothing to stop. */
    public static void f(AdController controller, BaseError error) {
    }
}
