package app.listeners;

import android.annotation.SuppressLint;

import app.adapters.CallbackHub;
import app.comment.Comment;
import app.data.HomeData;

import java.util.List;

import org.jetbrains.annotations.NotNull;

/**
 * Puts the loaded comments into the details comments adapter. Errors and completion are ignored,
 * so the list keeps its previous contents on failure.
 */
public final class CommentsLoadedObserver implements mq.j_2 {
    public final DetailsActivityHelper.CastPlaybackHelper playbackHelper;

    @Override
    @SuppressLint("NotifyDataSetChanged")
    public final void a(Object result) {
        HomeData homeData = (HomeData) result;

        DetailsActivityHelper.CastPlaybackHelper playback = this.playbackHelper;
        CallbackHub hub = playback.helper.commentsAdapter;

        List<Comment> list = homeData.getComments();

        DetailsActivityHelper helper = playback.helper;

        hub.setComments(list, helper.context, helper.authManager, helper.mediaRepository);

        // hub is this same adapter. The whole list is redrawn after its data is replaced.
        helper.commentsAdapter.notifyDataSetChanged();
    }

    @Override
    public final void b(@NotNull nq.b_2 disposable) {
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
