package moviedetails;

import android.annotation.SuppressLint;

import org.jetbrains.annotations.NotNull;

import app.data.HomeData;

/**
 * Subscriber for a comment request whose result is discarded; errors and completion are ignored
 * too.
 */
public final class CommentSubscriber implements mq.j_2 {

    /**
     * The received comments are not used here.
     */

    @SuppressLint("NotifyDataSetChanged")
    @Override
    public void a(@NotNull Object o) {
        HomeData homeData = (HomeData) o;
    }

    @Override
    public void onError(@NotNull Throwable e) {

    }

    @Override
    public void b(@NotNull nq.b_2 d) {

    }

    @Override
    public void onComplete() {

    }
}
