package com.galvotix.ui.streaming;

import android.widget.Toast;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import okhttp3.ResponseBody;

/** The online favourites' removal answer: tells the user the channel left the watchlist; a failure is shown too. */
public final class StreamingetailsActivity$2 implements Observer<ResponseBody> {
    public final StreamingetailsActivity activity;

    public StreamingetailsActivity$2(StreamingetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSubscribe(Disposable disposable) {
    }

    @Override
    public void onNext(ResponseBody body) {
        Toast.makeText(activity, "Removed From Watchlist", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onError(Throwable e) {
        Toast.makeText(activity, String.valueOf(e.getMessage()), Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onComplete() {
    }
}
