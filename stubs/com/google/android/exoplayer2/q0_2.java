// Stand-in for a shrunk listener class that the toast wrapper (qv.c_2, toast.SafeToast) is handed, which no
// registry serves: a toast that could not be shown is simply dropped.
package com.google.android.exoplayer2;

import android.widget.Toast;

import toast.SafeToast;

public final class q0_2 implements SafeToast.BadTokenListener {

    @Override
    public void onBadTokenCaught(Toast toast) {
    }
}
