// Stand-in for the credentials library's hidden activity in its shrunk form (the served one
// names these members otherwise): only what the app's dispatcher calls. It hands a failure to
// the caller's receiver and closes.
package androidx.credentials.playservices;

import android.app.Activity;
import android.os.Bundle;
import android.os.ResultReceiver;

public class HiddenActivity extends Activity {

    /** The caller's receiver, from the starting intent. */
    public ResultReceiver b;

    public void a(ResultReceiver receiver, String errorType, String message) {
        Bundle bundle = new Bundle();
        bundle.putBoolean("FAILURE_RESPONSE", true);
        bundle.putString("EXCEPTION_TYPE", errorType);
        bundle.putString("EXCEPTION_MESSAGE", message);
        receiver.send(Integer.MAX_VALUE, bundle);
        finish();
    }
}
