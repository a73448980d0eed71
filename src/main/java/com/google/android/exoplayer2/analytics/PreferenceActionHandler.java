/*
 * Carries a target and an argument for three callers, and each casts them to its own types. As a
 * listener-set event it passes an event time and format to onVideoInputFormatChanged. As a
 * preference click listener it opens the system ringtone picker with the stored notification sound
 * preselected. As a file download callback it checks subs.zip and feeds the zip's entries to a
 * subtitle consumer chosen by the subtitle format.
 */
package com.google.android.exoplayer2.analytics;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.os.Parcelable;
import android.provider.Settings;
import android.widget.Toast;

import androidx.preference.Preference;

import com.galvotix.R;
import com.galvotix.ui.downloadmanager.ui.settings.sections.AppearanceSettingsFragment;
import com.google.android.exoplayer2.Format;
import com.google.android.exoplayer2.decoder.DecoderReuseEvaluation;
import com.google.android.exoplayer2.util.ListenerSet;
import com.google.android.exoplayer2.util.Log;

import helpers.FileDownloader;

import java.io.File;

import net.lingala.zip4j.ZipFile;
import net.lingala.zip4j.exception.ZipException;
import net.lingala.zip4j.model.FileHeader;

import app.playback.AssSubtitleUnzipConsumer;
import app.playback.RequestScheduler;
import app.playback.SubtitleUnzipConsumer;

import preferences.DownloadSettings;
import preferences.PreferenceSettings;

import subtitles.SrtSubtitleConsumer;
import subtitles.SubtitleItem;

public final class PreferenceActionHandler implements ListenerSet.Event, Preference.OnPreferenceClickListener, FileDownloader.Callback {
    public final Object target;
    public final Object argument;

    /**
     * The decoder reuse evaluation is not stored; invoke uses only the event time and format.
     */
    public PreferenceActionHandler(AnalyticsListener.EventTime eventTime, Format format, DecoderReuseEvaluation evaluation) {
        this.target = eventTime;
        this.argument = format;
    }

    public PreferenceActionHandler(Object obj, Object obj2) {
        this.target = obj;
        this.argument = obj2;
    }

    @Override // com.google.android.exoplayer2.util.ListenerSet.Event
    public final void invoke(Object obj) {
        final AnalyticsListener analyticsListener = (AnalyticsListener) obj;
        analyticsListener.getClass();
        final AnalyticsListener.EventTime eventTime = (AnalyticsListener.EventTime) this.target;
        final Format format = (Format) this.argument;
        analyticsListener.onVideoInputFormatChanged(eventTime, format);
    }

    @Override // androidx.preference.Preference.OnPreferenceClickListener
    public final boolean onPreferenceClick(Preference preference) {
        int i = AppearanceSettingsFragment.initMarker;
        AppearanceSettingsFragment appearanceSettingsFragment = (AppearanceSettingsFragment) this.target;
        appearanceSettingsFragment.getClass();
        Intent intent = new Intent("android.intent.action.RINGTONE_PICKER");
        // The picker shows default and silent entries and offers the system default notification
        // URI as the default choice.
        intent.putExtra("android.intent.extra.ringtone.TYPE", 2);
        intent.putExtra("android.intent.extra.ringtone.SHOW_DEFAULT", true);
        intent.putExtra("android.intent.extra.ringtone.SHOW_SILENT", true);
        Uri uri = Settings.System.DEFAULT_NOTIFICATION_URI;
        intent.putExtra("android.intent.extra.ringtone.DEFAULT_URI", uri);
        PreferenceSettings preferenceSettings = (PreferenceSettings) ((DownloadSettings) this.argument);
        String string = preferenceSettings.preferences.getString(preferenceSettings.context.getString(R.string.pref_key_notify_sound), PreferenceSettings.Defaults.defaultRingtoneUri);
        // The current selection comes from the stored notify-sound preference: an empty string
        // preselects nothing, null falls back to the default notification URI, and any other value
        // is parsed as a URI.
        if (string != null) {
            if (string.length() == 0) {
                intent.putExtra("android.intent.extra.ringtone.EXISTING_URI", (Parcelable) null);
            } else {
                intent.putExtra("android.intent.extra.ringtone.EXISTING_URI", Uri.parse(string));
            }
        } else {
            intent.putExtra("android.intent.extra.ringtone.EXISTING_URI", uri);
        }
        appearanceSettingsFragment.ringtoneLauncher.launch(intent, null);
        // Returning true marks the click as handled once the picker has been launched.
        return true;
    }

    @Override // helpers.FileDownloader.Callback
    public final void onFileDownloaded(File file) throws ZipException {
        RequestScheduler subtitleHost = (RequestScheduler) this.target;
        subtitleHost.getClass();
        Log.d("TAG", "file download completed");
        ZipFile zipArchive = new ZipFile("subs.zip");
        Context context = subtitleHost.context;
        FileHeader header = zipArchive.getFileHeader(context.getExternalFilesDir(Environment.getDataDirectory().getAbsolutePath()) + "/subs.zip");
        // A ZipFile opened by the relative name subs.zip is asked for an entry named with the full
        // external-files path; if that entry exists it is removed and the method ends there.
        if (header != null) {
            zipArchive.removeFile(header);
            return;
        }
        SubtitleItem subtitleInfo = (SubtitleItem) this.argument;
        // The format string picks the consumer. For vtt, ass and srt, the consumer reads the
        // headers of the zip at the external-files path. Any other format, or a null or empty one,
        // shows a cannot-load toast.
        if (subtitleInfo.getFormat() != null && !subtitleInfo.getFormat().isEmpty() && subtitleInfo.getFormat().equals("vtt")) {
            new ZipFile(context.getExternalFilesDir(Environment.getDataDirectory().getAbsolutePath()) + "/subs.zip").getFileHeaders().forEach(new SubtitleUnzipConsumer(subtitleHost, file));
            return;
        }
        if (subtitleInfo.getFormat() != null && !subtitleInfo.getFormat().isEmpty() && subtitleInfo.getFormat().equals("ass")) {
            new ZipFile(context.getExternalFilesDir(Environment.getDataDirectory().getAbsolutePath()) + "/subs.zip").getFileHeaders().forEach(new AssSubtitleUnzipConsumer(subtitleHost, file));
            return;
        }
        if (subtitleInfo.getFormat() == null || subtitleInfo.getFormat().isEmpty() || !subtitleInfo.getFormat().equals("srt")) {
            Toast.makeText(context, R.string.cannot_load_subs, 0).show();
        } else {
            // The srt consumer takes an extra argument of 0, which the vtt and ass consumers do
            // not take.
            new ZipFile(context.getExternalFilesDir(Environment.getDataDirectory().getAbsolutePath()) + "/subs.zip").getFileHeaders().forEach(new SrtSubtitleConsumer(subtitleHost, file, 0));
        }
    }
}
