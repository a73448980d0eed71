/*
 * Receives the remote settings on the splash screen. For each emission it saves them, runs k0_2 in
 * place, then schedules the routing runnable on the main thread after the activity's splash delay.
 * An error shows a long toast and schedules nothing, so the splash never moves on by this path.
 */
package observers;

import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

import com.amazon.device.ads.k0_2;
import com.amazon.device.ads.SplashRouteRunnable;
import com.galvotix.R;
import com.galvotix.data.model.settings.Settings;
import com.galvotix.ui.splash.SplashActivity;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

/** Stores the remote settings, starts the status check, then routes the splash after its delay. */
public final class ParamsObserver implements Observer<Settings> {

    private final SplashActivity splashActivity;

    public ParamsObserver(SplashActivity splashActivity) {
        this.splashActivity = splashActivity;
    }

    @Override
    public void onSubscribe(Disposable d) {
    }

    @Override
    public void onNext(Settings settings) {
        splashActivity.settingsManager.saveSettings(settings);
        // run() is called directly, so k0_2 runs on the current thread before the routing runnable
        // is posted.
        new k0_2(splashActivity, 7).run();
        // Posted to a main-looper Handler, so routing runs on the UI thread splashDelay ms later;
        // each onNext posts a runnable of its own.
        new Handler(Looper.getMainLooper()).postDelayed(new SplashRouteRunnable(splashActivity, 7), splashActivity.splashDelay);
    }

    @Override
    public void onError(Throwable e) {
        Toast.makeText(splashActivity, R.string.error_loading_settings, Toast.LENGTH_LONG).show();
    }

    @Override
    public void onComplete() {
    }
}
