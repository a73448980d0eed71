package com.galvotix.ui.downloadmanager.ui.browser;

import androidx.appcompat.app.AppCompatActivity;

/** The download manager's web browser: the request code it is started for. */
public class BrowserActivity extends AppCompatActivity {
    public static final int REQUEST_CODE = 1;
}
