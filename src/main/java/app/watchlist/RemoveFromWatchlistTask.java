/*
 * An RxJava Action that removes the held anime through the view model's favoriteDao when it is
 * run, not when it is built.
 */
package app.watchlist;

import com.galvotix.data.local.entity.Animes;
import com.galvotix.ui.viewmodels.AnimeViewModel;

import io.reactivex.rxjava3.functions.Action;

/** Removes an anime from this device's My List. */
public final class RemoveFromWatchlistTask implements Action {
    public final AnimeViewModel viewModel;
    public final Animes anime;

    public RemoveFromWatchlistTask(AnimeViewModel viewModel, Animes anime) {
        this.viewModel = viewModel;
        this.anime = anime;
    }

    @Override
    public void run() {
        // Each run repeats the removal; what happens to an anime already absent is up to the DAO.
        viewModel.apiService.favoriteDao.removeAnime(anime);
    }
}
