/*
 * Hands services from the App application object to screens. FRAGMENTS fills fragments as a
 * FragmentManager creates them, and inject fills an activity when it is called with one. Only the
 * listed screen classes get fields; any other fragment or activity passes through untouched.
 */
package ct;

import android.app.Activity;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import app.home.HomeFragment2;

import com.galvotix.App;
import com.galvotix.ui.casts.CastDetailsActivity;
import com.galvotix.ui.streaming.StreamingFragment;
import com.galvotix.ui.users.PhoneAuthActivity;

import vb.FavoriteRepository;

/** Fills an Injectable screen's fields from the app's graph (App). */
public final class Injector {

    /** Fills each Injectable fragment of an activity before it is created. */
    public static final FragmentManager.FragmentLifecycleCallbacks FRAGMENTS = new FragmentManager.FragmentLifecycleCallbacks() {
        // Runs before the fragment's onCreate, so the fields are set before its own creation code
        // reads them. It takes effect only once it is registered with a FragmentManager.
        @Override
        public void onFragmentPreCreated(@NonNull FragmentManager manager, @NonNull Fragment fragment, Bundle state) {
            App app = (App) fragment.requireActivity().getApplication();
            if (fragment instanceof StreamingFragment) {
                ((StreamingFragment) fragment).viewModelFactory = app.viewModelFactory;
            } else if (fragment instanceof HomeFragment2) {
                HomeFragmentInjector.inject((HomeFragment2) fragment);
            }
        }
    };

    private Injector() {
    }

    public static void inject(Activity activity) {
        App app = (App) activity.getApplication();
        if (activity instanceof PhoneAuthActivity) {
            PhoneAuthActivity screen = (PhoneAuthActivity) activity;
            // Each injection builds a new FavoriteRepository over the shared API, so two
            // PhoneAuthActivity instances never share one repository.
            screen.userRepository = new FavoriteRepository(app.apiServices.api);
            screen.preferences = app.accountProvider;
            screen.signInBinding = app.authConfig;
        } else if (activity instanceof CastDetailsActivity) {
            ((CastDetailsActivity) activity).viewModelFactory = app.viewModelFactory;
        }
    }
}
