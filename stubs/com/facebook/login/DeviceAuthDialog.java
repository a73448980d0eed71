// Stand-in for Facebook Login's device sign-in dialog (a sign-in service not taken from a
// registry): no device code is ever requested on this machine, so its delayed poll ends at once.
package com.facebook.login;

public class DeviceAuthDialog {
    public boolean polled;

    public static void n(DeviceAuthDialog dialog) {
        dialog.polled = true;
    }
}
