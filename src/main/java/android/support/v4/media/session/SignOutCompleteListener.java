package android.support.v4.media.session;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

/** Completion dispatcher; kind 11 (the home tab's logout): Google's sign-out is done, the logout goes on without waiting for it. */
public final class SignOutCompleteListener implements OnCompleteListener<Void> {
    public final int kind;

    public SignOutCompleteListener(int kind) {
        this.kind = kind;
    }

    @Override
    public void onComplete(Task<Void> task) {
    }
}
