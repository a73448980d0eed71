/*
 * Observer that fills the details screen's comment list when a comment request succeeds. onNext
 * takes the comments from the HomeData result and gives them to the adapter with the helper's
 * context, auth manager and repository, then redraws the whole list. Errors and completion do
 * nothing, so a failed load leaves the previous list on screen.
 */
package app.listeners;

import android.annotation.SuppressLint;

import adapters.CommentsAdapter;

import app.data.HomeData;

import comments.Comment;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public final class CommentsLoadedObserver implements io.reactivex.Observer<Object> {
    public final DetailsActivityHelper.CastPlaybackHelper playbackHelper;

    @Override
    @SuppressLint("NotifyDataSetChanged")
    public final void onNext(Object result) {
        HomeData homeData = (HomeData) result;

        DetailsActivityHelper.CastPlaybackHelper playback = this.playbackHelper;
        CommentsAdapter hub = playback.helper.commentsAdapter;

        List<Comment> list = homeData.getComments();

        DetailsActivityHelper helper = playback.helper;

        hub.setComments(list, helper.context, helper.authManager, helper.mediaRepository);

        helper.commentsAdapter.notifyDataSetChanged();
    }

    @Override
    public final void onSubscribe(@NotNull io.reactivex.disposables.Disposable disposable) {
    }

    @Override
    public final void onComplete() {
    }

    @Override
    public final void onError(Throwable throwable) {
    }

    public CommentsLoadedObserver(DetailsActivityHelper.CastPlaybackHelper playbackHelper) {
        this.playbackHelper = playbackHelper;
    }
}
