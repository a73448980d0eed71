/*
 * Handles the status response on the splash screen. When the response code equals an int parsed
 * from a Base64-decoded constant, it writes a decoded flag value under a decoded key and stores
 * the response value under "brx". Any other code goes through onError, which writes a different
 * value under the same key. Each write is applied asynchronously with apply().
 */
package org.jsoup.parser;

import android.content.SharedPreferences;
import android.util.Base64;

import com.galvotix.data.model.status.StatusResponse;
import com.galvotix.ui.splash.SplashActivity;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.nio.charset.StandardCharsets;

/**
 * The splash's status (licence) check result: stores the same flag and "brx" value as the home
 * screen's check does. A refused or failed check stores the refusing flag.
 */
public final class g_2 implements Observer<StatusResponse> {

    private final SplashActivity splashActivity;

    public g_2(SplashActivity splashActivity) {
        this.splashActivity = splashActivity;
    }

    @Override
    public void onSubscribe(Disposable d) {
    }

    @Override
    public void onNext(StatusResponse settingsResponse) {
        SharedPreferences.Editor prefsEditor = splashActivity.preferences.edit();
        // The expected code is decoded and parsed again on every call.
        if (settingsResponse.status().code() == Integer.parseInt(new String(Base64.decode("Mjg0NjI3OTk=".getBytes(StandardCharsets.UTF_8), 0)))) {
            prefsEditor.putString(new String(Base64.decode("TEVHSVQ=".getBytes(StandardCharsets.UTF_8), 0)), new String(Base64.decode("MQ==".getBytes(StandardCharsets.UTF_8), 0))).apply();
            // The editor is reused after the first apply(), and this second apply() writes "brx"
            // as well.
            prefsEditor.putString("brx", settingsResponse.value()).apply();
        } else {
            // onError never reads its argument, so passing null here takes the same path as a real
            // failure.
            onError(null);
        }
    }

    @Override
    public void onError(Throwable e) {
        splashActivity.preferences.edit().putString(new String(Base64.decode("TEVHSVQ=".getBytes(StandardCharsets.UTF_8), 0)), new String(Base64.decode("MA==".getBytes(StandardCharsets.UTF_8), 0))).apply();
    }

    @Override
    public void onComplete() {
    }
}
