package navigation;

import android.app.Dialog;
import android.content.Context;
import android.content.SharedPreferences;

import app.settings.UserSettings;

import java.util.List;

/** The home screen's notifications menu: its items, the dialog showing them, and who listens. */
public class NavMenuHelper {

    public Context context;
    public SharedPreferences prefs;
    public UserSettings settings;
    public Object listener;
    public List<?> items;
    public List<?> menuItems;
    public Dialog dialog;

    /** A screen that hosts the menu. */
    public interface NavMenuListener {
    }
}
