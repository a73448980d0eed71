package app.watchlist;

import com.galvotix.data.local.entity.Animes;
import com.galvotix.ui.viewmodels.AnimeViewModel;

import io.reactivex.rxjava3.functions.Action;

/** Adds an anime to this device's My List (kind 0, the anime screen's toggle). */
public final class AddToWatchlistTask implements Action {
    public final AnimeViewModel viewModel;
    public final Animes anime;
    public final int kind;

    public AddToWatchlistTask(AnimeViewModel viewModel, Animes anime, int kind) {
        this.viewModel = viewModel;
        this.anime = anime;
        this.kind = kind;
    }

    @Override
    public void run() {
        viewModel.apiService.favoriteDao.addAnime(anime);
    }
}
