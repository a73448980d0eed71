package app.listeners;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import com.galvotix.data.local.entity.History;
import com.galvotix.ui.animes.StreamSourcesHandler;

import app.util.NaturalOrderString;

import details.AnimeDetailsPresenter;

import java.util.ArrayList;

/** Opens the picked stream in Web Video Caster, or its store page when it is not installed. */
public final class WebCastClickListener implements View.OnClickListener {
    public final StreamSourcesHandler holder;
    public final ArrayList streams;
    public final int index;
    public final History history;

    public WebCastClickListener(StreamSourcesHandler handler, ArrayList arrayList, int i, History history) {
        this.holder = handler;
        this.streams = arrayList;
        this.index = i;
        this.history = history;
    }

    @Override
    public final void onClick(View view) {
        StreamSourcesHandler handler = this.holder;
        // index must be valid for streams.
        String str = ((NaturalOrderString) this.streams.get(this.index)).url;
        AnimeDetailsPresenter animeDetailsPresenter = handler.presenter;
        Intent intent = new Intent("android.intent.action.VIEW");
        androidx.room.l_2.c(str, intent, "video/*", "com.instantbits.cast.webvideo");
        History history = this.history;
        intent.putExtra("title", history.getTitle());
        intent.putExtra("poster", history.getPoster());
        Bundle bundle = new Bundle();
        CastHelpers.putSourceName(animeDetailsPresenter.activity.settingsManager, bundle, "Referer");
        bundle.putString("User-Agent", animeDetailsPresenter.activity.settingsManager.getSettings().getUserAgent());
        // The same header bundle goes under both keys, so a receiver that reads either one gets
        // the headers.
        intent.putExtra("android.media.intent.extra.HTTP_HEADERS", bundle);
        intent.putExtra("headers", bundle);
        intent.putExtra("secure_uri", true);
        try {
            animeDetailsPresenter.activity.startActivity(intent);
        } catch (ActivityNotFoundException unused) {
            Intent intent2 = new Intent("android.intent.action.VIEW");
            intent2.setData(Uri.parse("market://details?id=com.instantbits.cast.webvideo"));
            animeDetailsPresenter.activity.startActivity(intent2);
        }
    }
}
