/*
 * Reads the value stored under the android:text key of a view translation response, the same key
 * the request helper sets.
 */
package com.google.android.exoplayer2.analytics;

import android.view.translation.TranslationResponseValue;
import android.view.translation.ViewTranslationResponse;

public final class ViewTranslationResponseHelper {
    public static TranslationResponseValue getTranslatedText(ViewTranslationResponse viewTranslationResponse) {
        return viewTranslationResponse.getValue("android:text");
    }
}
