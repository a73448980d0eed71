package browser;

import android.content.Intent;

import results.ResultHandler;

/** A browser screen that ends by handing an intent back to its caller. */
public interface ActivityResultSender {
    void sendResult(Intent intent, ResultHandler.ResultCode code);
}
