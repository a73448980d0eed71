// Stand-in for the Facebook SDK's dialog fragment in its shrunk form: a web dialog's completion
// ends the fragment's activity, with the values as its result, or cancelled on an error.
package com.facebook.internal;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.DialogFragment;

import com.facebook.FacebookException;

public class FacebookDialogFragment extends DialogFragment {

    public static void n(FacebookDialogFragment fragment, Bundle values, FacebookException error) {
        Activity activity = fragment.getActivity();
        if (activity != null) {
            Intent intent = new Intent();
            if (values != null) {
                intent.putExtras(values);
            }
            activity.setResult(error == null ? Activity.RESULT_OK : Activity.RESULT_CANCELED, intent);
            activity.finish();
        }
    }
}
