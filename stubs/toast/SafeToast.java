// Stand-in for a shrunk toast-wrapper library, which no registry serves: it shows a toast and hands the
// Android 7.1 window "bad token" failure to a listener instead of crashing. Only the members this app calls.
package toast;

import android.content.Context;
import android.view.WindowManager;
import android.widget.Toast;

public final class SafeToast {

    /** Told when the toast's window could not be added. */
    public interface BadTokenListener {
        void onBadTokenCaught(Toast toast);
    }

    private final Toast toast;
    private BadTokenListener listener;

    private SafeToast(Toast toast) {
        this.toast = toast;
    }

    public static SafeToast make(Context context, CharSequence text) {
        return new SafeToast(Toast.makeText(context, text, Toast.LENGTH_SHORT));
    }

    public void setListener(BadTokenListener listener) {
        this.listener = listener;
    }

    public void show() {
        try {
            toast.show();
        } catch (WindowManager.BadTokenException e) {
            if (listener != null) {
                listener.onBadTokenCaught(toast);
            }
        }
    }
}
