/*
 * Subscribes to a comments request so that it runs. The reply is cast to HomeData, which throws
 * ClassCastException for any other non-null type. Errors, subscription and completion are ignored.
 */
package moviedetails;

import android.annotation.SuppressLint;

import org.jetbrains.annotations.NotNull;

import app.data.HomeData;

public final class CommentSubscriber implements io.reactivex.Observer<Object> {

    /**
     * The received comments are not used here.
     */

    @SuppressLint("NotifyDataSetChanged")
    @Override
    public void onNext(@NotNull Object o) {
        HomeData homeData = (HomeData) o;
    }

    @Override
    public void onError(@NotNull Throwable e) {

    }

    @Override
    public void onSubscribe(@NotNull io.reactivex.disposables.Disposable d) {

    }

    @Override
    public void onComplete() {

    }
}
