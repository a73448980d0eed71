package app.settings;

import android.content.SharedPreferences;

import androidx.databinding.BindableValue;

import com.galvotix.data.model.auth.Login;
import com.google.gson.Gson;

/** The login token, kept in the app's preferences under "token". */
public class AuthConfig {

    private final SharedPreferences preferences;
    /** The licence type the status check answered, and whether it is the regular one. */
    public final BindableValue<String> type = new BindableValue<>();
    public final BindableValue<Boolean> typeMatches = new BindableValue<>();

    public AuthConfig(SharedPreferences preferences) {
        this.preferences = preferences;
    }

    public void saveToken(Login token) {
        preferences.edit().putString("token", new Gson().toJson(token)).apply();
    }

    /** The stored token, or an empty one (null access token) when nobody is signed in. */
    public Login getToken() {
        Login token = new Gson().fromJson(preferences.getString("token", null), Login.class);
        token = token != null ? token : new Login();
        token.userToken = token.getAccessToken();
        return token;
    }

    /** The token, as the player's in-list media read it. */
    public Login getUserAuthInfo() {
        return getToken();
    }

    /** The token, as the player's anime list (MovieClickListener) reads it. */
    public Login getAuth() {
        return getToken();
    }

    /** Signs out: forgets the token. */
    public void clear() {
        preferences.edit().remove("token").apply();
    }
}
