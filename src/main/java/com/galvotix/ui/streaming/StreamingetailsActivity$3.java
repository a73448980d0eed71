/*
 * Receives the backend's answer to adding the channel to the online favourites and reports it in a
 * short toast. Any response body counts as success, and the body is never read.
 */
package com.galvotix.ui.streaming;

import android.widget.Toast;

import com.galvotix.data.local.entity.Media;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import okhttp3.ResponseBody;

/** The online favourites' addition answer: tells the user the channel joined the watchlist; a failure is shown too. */
public final class StreamingetailsActivity$3 implements Observer<ResponseBody> {
    public final StreamingetailsActivity activity;
    public final Media media;

    public StreamingetailsActivity$3(StreamingetailsActivity activity, Media media) {
        this.activity = activity;
        this.media = media;
    }

    @Override
    public void onSubscribe(Disposable disposable) {
    }

    @Override
    public void onNext(ResponseBody body) {
        // The text is built from the channel's name; a channel named News gives "News Added To
        // Watchlist".
        Toast.makeText(activity, media.getName() + " Added To Watchlist", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onError(Throwable e) {
        // String.valueOf turns a null message into the text "null" instead of throwing.
        Toast.makeText(activity, String.valueOf(e.getMessage()), Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onComplete() {
    }
}
