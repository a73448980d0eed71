// Stand-in for the shrunk name of the toast wrapper (toast.SafeToast), which no registry serves under this
// name: only the members this app calls, handed on to SafeToast.
package qv;

import android.content.Context;

import toast.SafeToast;

public final class c_2 {

    private final SafeToast toast;

    private c_2(SafeToast toast) {
        this.toast = toast;
    }

    public static c_2 a(Context context, String text) {
        return new c_2(SafeToast.make(context, text));
    }

    public void b(SafeToast.BadTokenListener listener) {
        toast.setListener(listener);
    }

    public void show() {
        toast.show();
    }
}
