/*
 * Reactive observer that opens the anime details screen for each emitted item, passing the item as
 * the "movie" extra. Only onNext acts; subscription, completion and errors are ignored, so a
 * failed lookup opens nothing.
 */
package app.ads;

import android.content.Intent;

import com.galvotix.data.local.entity.Media;
import com.galvotix.ui.animes.AnimeDetailsActivity;

import org.jetbrains.annotations.NotNull;

public final class MediaSelectObserver implements io.reactivex.Observer<Object> {
    public final CategoryAdapter.EpisodeActionsBuilder owner;

    public MediaSelectObserver(CategoryAdapter.EpisodeActionsBuilder owner) {
        this.owner = owner;
    }

    @Override
    public final void onNext(@NotNull Object object) {
        // Every emission must be a Media; any other type throws ClassCastException.
        Media media = (Media) object;
        CategoryAdapter.EpisodeActionsBuilder self = owner;
        Intent intent = new Intent(self.outer.context, AnimeDetailsActivity.class);
        intent.putExtra("movie", media);
        self.outer.context.startActivity(intent);
    }

    @Override
    public final void onSubscribe(@NotNull io.reactivex.disposables.Disposable disposable) {
    }

    @Override
    public final void onComplete() {
    }

    @Override
    public final void onError(@NotNull Throwable throwable) {
    }
}
