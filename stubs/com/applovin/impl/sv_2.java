// Stand-in for a shrunk AppLovin listener class that the toast wrapper (toast.SafeToast) is handed, which the
// served SDK does not hold: a toast that could not be shown is simply dropped.
package com.applovin.impl;

import android.widget.Toast;

import toast.SafeToast;

public final class sv_2 implements SafeToast.BadTokenListener {

    @Override
    public void onBadTokenCaught(Toast toast) {
    }
}
