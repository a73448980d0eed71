package ct;

import android.app.Activity;

import com.galvotix.App;
import com.galvotix.ui.users.PhoneAuthActivity;

import vb.FavoriteRepository;

/** Fills an Injectable screen's fields from the app's graph (App). */
public final class Injector {

    private Injector() {
    }

    public static void inject(Activity activity) {
        App app = (App) activity.getApplication();
        if (activity instanceof PhoneAuthActivity) {
            PhoneAuthActivity screen = (PhoneAuthActivity) activity;
            screen.userRepository = new FavoriteRepository(app.apiServices.api);
            screen.preferences = app.accountProvider;
            screen.signInBinding = app.authConfig;
        }
    }
}
