/*
 * RxJava observer that forwards each emitted LatestEpisodes to the card's startEpisode. Errors
 * only print a stack trace, so a failed load starts nothing.
 */
package app.ads;

import com.galvotix.data.model.episode.LatestEpisodes;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

/** Plays a latest episode, once its details are loaded, from its card. */
public final class EpisodeCallback implements Observer<LatestEpisodes> {
    public final CategoryAdapter.EpisodeActionsBuilder holder;

    public EpisodeCallback(CategoryAdapter.EpisodeActionsBuilder holder) {
        this.holder = holder;
    }

    @Override
    public void onNext(LatestEpisodes episode) {
        // startEpisode is overridable. On a recent-episodes card it first resolves a hosted link
        // through CastHelper.
        holder.startEpisode(episode);
    }

    @Override
    public void onSubscribe(Disposable disposable) {
    }

    @Override
    public void onError(Throwable e) {
        e.printStackTrace();
    }

    @Override
    public void onComplete() {
    }
}
