package moviedetails;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.galvotix.ui.login.LoginActivity;
import com.google.android.material.snackbar.Snackbar;

/** Kind 5: the login snackbar's button on a details screen opens the login screen in its place. */
public final class UndoClickListener implements View.OnClickListener {
    public final int kind;
    public final Snackbar snackbar;
    public final Activity activity;

    public UndoClickListener(int kind, Snackbar snackbar, Activity activity) {
        this.kind = kind;
        this.snackbar = snackbar;
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        snackbar.dismiss();
        activity.startActivity(new Intent(activity, LoginActivity.class));
        activity.finish();
    }
}
