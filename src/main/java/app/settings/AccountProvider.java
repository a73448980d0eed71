package app.settings;

import android.content.SharedPreferences;

import com.galvotix.data.model.auth.UserAuthInfo;
import com.google.gson.Gson;
import com.google.gson.JsonObject;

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

    public UserAuthInfo getUser() {
        return getAccount();
    }

    /** The profile the user chose to watch as (the keys the profile list stores), or null when none was chosen. */
    public UserProfile getActiveProfile() {
        if (!preferences.contains("profile_id")) {
            return null;
        }
        JsonObject profile = new JsonObject();
        profile.addProperty("id", preferences.getInt("profile_id", 0));
        profile.addProperty("user_id", preferences.getInt("user_id", 0));
        profile.addProperty("name", preferences.getString("profile_name", null));
        profile.addProperty("image", preferences.getString("profile_avatar", null));
        return new Gson().fromJson(profile, UserProfile.class);
    }

    /** The profile in use, or an empty one (id 0) when none was chosen. */
    public UserProfile getProfile() {
        UserProfile profile = getActiveProfile();
        return profile != null ? profile : new UserProfile();
    }

    public void setAccount(UserAuthInfo user) {
        preferences.edit().putString("user", new Gson().toJson(user)).apply();
    }

    /** A new sign-in: the account itself is in use until a profile is picked. */
    public void signIn(UserAuthInfo user) {
        clear();
        setAccount(user);
        preferences.edit().putBoolean("main_account", true).apply();
    }

    /** Forgets the stored account and the profile in use (sign-out). */
    public void clear() {
        preferences.edit().remove("user").remove("profile_id").remove("profile_name").remove("profile_avatar")
                .remove("user_id").remove("main_account").apply();
    }
}
