/*
 * Reads download-related settings from the app's default SharedPreferences. Each value is stored
 * under a key taken from string resources and has a fallback for when it is unset. The values are
 * read again on every call, so changes made elsewhere show up at once; this class neither caches
 * nor writes anything. Path defaults come from StorageLocator's file system. The user agent
 * default comes from WebSettings, then the http.agent system property, then ApiHosts, in that
 * order.
 */
package preferences;

import android.content.Context;
import android.content.SharedPreferences;
import android.media.RingtoneManager;
import android.preference.PreferenceManager;
import android.webkit.WebSettings;

import androidx.annotation.NonNull;

import com.galvotix.R;

import system.StorageLocator;
import system.UserAgentProvider;

import common.ApiHosts;
import common.MediaUtils;

public final class PreferenceSettings implements DownloadSettings {

    /**
     * Context used to read preference strings from.
     */

    public final Context context;

    /**
     * Preferences that the values are read from.
     */

    public final SharedPreferences preferences;

    /**
     * Creates a new instance backed by the default shared preferences of the given context.
     *
     * @param context Context used to read string resources.
     */

    public PreferenceSettings(@NonNull Context context) {
        this.context = context;
        this.preferences = PreferenceManager.getDefaultSharedPreferences(context);
    }

    public boolean isBatteryControlEnabled() {
        String pKey = context.getString(R.string.pref_key_battery_control);
        return preferences.getBoolean(pKey, false);
    }

    public boolean isRoamingEnabled() {
        String pKey = context.getString(R.string.pref_key_enable_roaming);
        // Roaming is allowed unless it has been turned off, while the other boolean flags in this
        // class default to false.
        return preferences.getBoolean(pKey, true);
    }

    public String getMoveAfterDownloadIn() {
        String pKey = context.getString(R.string.pref_key_move_after_download_in);
        String pdef = Defaults.defaultRingtoneUri;
        String pval = "file://" + StorageLocator.getFileSystem(context).getDefaultDownloadPath();
        String preference = preferences.getString(pKey, pval);
        return preference;
    }

    public boolean isDownloadOnlyWhenCharging() {
        String pKey = context.getString(R.string.pref_key_download_only_when_charging);
        return preferences.getBoolean(pKey, false);
    }

    public String getSaveDownloadsIn() {
        String pKey = context.getString(R.string.pref_key_save_downloads_in);
        String pdef = Defaults.defaultRingtoneUri;
        String pval = "file://" + StorageLocator.getFileSystem(context).getDefaultDownloadPath();
        // Uses the same fallback as getMoveAfterDownloadIn, so both settings point at the default
        // download path until one of them is changed.
        return preferences.getString(pKey, pval);
    }

    public int getTimeoutMillis() {
        String pKey = context.getString(R.string.pref_key_timeout);
        // Falls back to 20000 ms, that is 20 seconds, when unset.
        int preference = preferences.getInt(pKey, 20000);
        return preference;
    }

    public boolean isUnmeteredConnectionsOnly() {
        String pKey = context.getString(R.string.pref_key_umnetered_connections_only);
        return preferences.getBoolean(pKey, false);
    }

    public int getMaxActiveDownloads() {
        // Falls back to "3", which parses to 3. Any stored text that is not an integer throws
        // NumberFormatException.
        String pKey = context.getString(R.string.pref_key_max_active_downloads);
        // Stored as text by the limits screen's edit field, which takes digits only.
        return Integer.parseInt(preferences.getString(pKey, "3"));
    }

    public String getUserAgent() {
        String pKey = context.getString(R.string.pref_key_user_agent);
        String pdef = Defaults.defaultRingtoneUri;
        UserAgentProvider provider = StorageLocator.getUserAgentProvider(context);
        String defaultUserAgent;
        // WebSettings.getDefaultUserAgent can throw UnsupportedOperationException; in that case
        // the JVM's http.agent property is used instead.
        try {
            defaultUserAgent = WebSettings.getDefaultUserAgent(provider.context);
        } catch (UnsupportedOperationException e) {
            defaultUserAgent = System.getProperty("http.agent");
        }
        // If neither source gives a value, the first ApiHosts entry's user agent is used.
        String pval = defaultUserAgent == null ? ApiHosts.entries[0].userAgent : defaultUserAgent;
        // A stored user agent always takes precedence, but the default is still computed on every
        // call.
        return preferences.getString(pKey, pval);
    }

    /**
     * Preference defaults container.
     */

    public static final class Defaults {

        /**
         * Uri of the default notification ringtone.
         */

        public static final String defaultRingtoneUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION).toString();

        public static final int defaultRingtoneType = MediaUtils.getDefaultRingtoneType();
    }

}
