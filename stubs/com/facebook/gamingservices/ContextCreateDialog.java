// Stand-in for the Facebook SDK's gaming context dialog (the SDK is stood in for here): only the
// member this app calls. The stand-in keeps the response it is handed.
package com.facebook.gamingservices;

import com.facebook.GraphResponse;

public class ContextCreateDialog {
    public GraphResponse response;

    public static void b(ContextCreateDialog dialog, GraphResponse response) {
        dialog.response = response;
    }
}
