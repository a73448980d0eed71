package app.home;

import android.app.Dialog;

import actions.DialogAction;

/** What the home screen's dialogs report back to it. */
public interface HomeCallbacks {
    void onDialogAction(DialogAction action, Dialog dialog);

    /** Loads the home content again (the pull to refresh). */
    void loadHomeContent();
}
