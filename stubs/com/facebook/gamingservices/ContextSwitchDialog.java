// Stand-in for Facebook gaming services' context switch dialog, which no registry serves usably: only the member
// the first commit's callback calls; it keeps the response it is handed.
package com.facebook.gamingservices;

import com.facebook.GraphResponse;

public class ContextSwitchDialog {
    public GraphResponse response;

    public static void a(ContextSwitchDialog dialog, GraphResponse response) {
        dialog.response = response;
    }
}
