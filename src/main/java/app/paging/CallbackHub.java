/*
 * Groups small implementations of several library and settings interfaces in one class, each
 * delegating straight to another API and keeping no state of its own. Beside them sit three static
 * helpers: a dialog builder, an Integer adder used for page keys and a one-entry map builder.
 */
package app.paging;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.InputFilter;
import android.widget.EditText;

import androidx.preference.EditTextPreference;

import com.applovin.impl.m6_2;
import com.applovin.impl.o2_2;
import com.galvotix.ui.downloadmanager.core.model.data.entity.DownloadInfo;
import com.galvotix.ui.downloadmanager.ui.settings.sections.LimitationsSettingsFragment;
import com.facebook.internal.FeatureManager;
import com.facebook.internal.instrument.InstrumentManager;
import com.criteo.publisher.s_2;
import com.google.android.exoplayer2.audio.PlayerAdsLoaderProvider;

import functions.ObjectPredicate;

import input.LimitInputFilter;

import io.sentry.b2_2;
import io.sentry.h0_2;

import java.util.Map;

import kotlin.Pair;

import maps.Maps;

/**
 * Small callback implementations for several libraries and screens, plus static helpers.
 */
public final class CallbackHub
        implements o2_2.a_2, s_2.a_2, EditTextPreference.OnBindEditTextListener,
        b2_2, ObjectPredicate, FeatureManager.Callback {

    @Override
    public o2_2 a(Bundle bundle) {
        return m6_2.d_2.d(bundle);
    }

    @Override
    public Object a_6() {
        return s_2.F1();
    }

    @Override
    public void onBindEditText(EditText editText) {
        int i = LimitationsSettingsFragment.INIT_MARKER;
        // setFilters replaces any filters the field already had with this single LimitInputFilter.
        editText.setFilters(new InputFilter[]{new LimitInputFilter(0)});
    }

    @Override
    public void d(h0_2 sentryAndroidOptions) {
        sentryAndroidOptions.o(new PlayerAdsLoaderProvider(sentryAndroidOptions, 2));
    }

    @Override
    public void onCompleted(boolean success) {
        InstrumentManager.b(success);
    }

    @Override
    public boolean test(Object status) {
        // null gives false; a non-null object that is not a DownloadInfo makes the cast throw
        // ClassCastException.
        return (DownloadInfo) status != null;
    }

    /** Creates a dialog with the given window feature, layout and cancelable flag. */
    public static Dialog createDialog(Context context, int feature, int layout, boolean cancelable) {
        Dialog dialog = new Dialog(context);
        // The feature request must come before setContentView, because Android rejects window
        // features once content has been added.
        dialog.requestWindowFeature(feature);
        dialog.setContentView(layout);
        dialog.setCancelable(cancelable);
        return dialog;
    }

    public static Integer sum(Integer accumulator, int next) {
        // Both values are unboxed, so a null accumulator throws NullPointerException; example: 3
        // and 1 give 4.
        return accumulator + next;
    }

    public static Map pairToMap(String key, String value) {
        return Maps.singletonMap(new Pair<>(key, value));
    }
}
