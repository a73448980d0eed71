package app.settings;

import android.content.SharedPreferences;

import com.galvotix.data.model.auth.UserAuthInfo;
import com.google.gson.Gson;

import ib.UserProfile;

/** The signed-in user's account, kept in the app's preferences under "user". */
public class AccountProvider {

    private final SharedPreferences preferences;
    /** Writes the chosen profile (id, name, avatar, owner) beside the account. */
    public final SharedPreferences.Editor editor;

    public AccountProvider(SharedPreferences preferences) {
        this.preferences = preferences;
        this.editor = preferences.edit();
    }

    /** The stored account, or an empty one (no premium) when nobody is signed in. */
    public UserAuthInfo getAccount() {
        UserAuthInfo user = new Gson().fromJson(preferences.getString("user", null), UserAuthInfo.class);
        return user != null ? user : new UserAuthInfo();
    }

    public UserAuthInfo getUserInfo() {
        return getAccount();
    }

    /** The profile the user chose to watch as, or null when none was chosen. */
    public UserProfile getActiveProfile() {
        return new Gson().fromJson(preferences.getString("profile", null), UserProfile.class);
    }

    public void setAccount(UserAuthInfo user) {
        preferences.edit().putString("user", new Gson().toJson(user)).apply();
    }

    /** Forgets the stored account (sign-out). */
    public void clear() {
        preferences.edit().remove("user").apply();
    }
}
