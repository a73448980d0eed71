// Stand-in for the Facebook SDK's login tooltip popup, which no registry serves: only the members this app calls. Its
// tasks are the SDK's own background work, which a stand-in has none of, so they do nothing.
package com.facebook.login.widget;

public class ToolTipPopup {

    public static void b(ToolTipPopup target) {
    }
}
