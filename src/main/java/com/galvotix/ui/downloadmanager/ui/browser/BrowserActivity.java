package com.galvotix.ui.downloadmanager.ui.browser;

import androidx.appcompat.app.AppCompatActivity;

/** The download manager's web browser: the request code it is started for, and whether a page is loading. */
public class BrowserActivity extends AppCompatActivity {
    public static final int REQUEST_CODE = 1;
    public boolean pageLoading;

    /** A page finished loading; with no page view here, nothing more waits on it. */
    public void onPageLoaded() {
    }
}
