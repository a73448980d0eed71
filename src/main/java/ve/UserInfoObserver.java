/*
 * Receives the account fetched after phone sign-in: a value is stored and ends the screen, and an
 * error only shows a toast.
 */
package ve;

import android.app.Activity;
import android.widget.Toast;

import com.galvotix.R;
import com.galvotix.data.model.auth.UserAuthInfo;
import com.galvotix.ui.users.PhoneAuthActivity;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

/** After phone sign-in: stores the signed-in account and closes the phone screen with success. */
public final class UserInfoObserver implements Observer<UserAuthInfo> {
    public final PhoneAuthActivity activity;

    public UserInfoObserver(PhoneAuthActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSubscribe(Disposable d) {
    }

    @Override
    public void onNext(UserAuthInfo user) {
        // The account is stored before finish, so the screen that started this one finds it signed
        // in when the result arrives.
        activity.preferences.signIn(user);
        activity.setResult(Activity.RESULT_OK);
        activity.finish();
    }

    @Override
    public void onError(Throwable e) {
        // The phone screen stays open, so the user can try again.
        Toast.makeText(activity, R.string.phone_sign_in_failed, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onComplete() {
    }
}
