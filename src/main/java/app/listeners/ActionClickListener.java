/*
 * Handles taps for several screens, with `action` picking the branch and `target` and `data` cast
 * to whatever that branch expects. Action 0 toggles an anime's favourite state, either on the
 * server or in the local watchlist. Action 1 hands the tap to another handler, and action 2 opens
 * the details screen that matches a media item's type. Every other action switches the player to a
 * chosen server link. Pairing an action with the wrong target or data type fails with
 * ClassCastException at that branch's first cast.
 */
package app.listeners;

import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import com.galvotix.R;
import com.galvotix.data.local.entity.Animes;
import com.galvotix.data.local.entity.Media;
import com.galvotix.ui.animes.AnimeDetailsActivity;
import com.galvotix.ui.moviedetails.MovieDetailsActivity;
import com.galvotix.ui.player.activities.EasyPlexMainPlayer;
import com.galvotix.ui.player.activities.EmbedActivity;
import com.galvotix.ui.seriedetails.SerieDetailsActivity;
import com.galvotix.ui.streaming.StreamingetailsActivity;
import com.galvotix.ui.viewmodels.AnimeViewModel;
import com.ironsource.hg;
import app.adapters.MediaLauncher;
import app.ads2.EmbedPlayerController;
import app.ads2.PlaybackCallback;
import common.AppConfig;
import logging.AppLogger;
import app.media.net.CastHelper;
import app.model.MediaLinkBuilder;
import app.controls.PlayerControlHost;
import vb.ApiServices;
import vb.FavoriteRepository;
import app.schedulers.ApiRequest;
import io.reactivex.disposables.Disposable;
import sources.CallableSource;
import app.listing.ListingSession;
import app.watchlist.AddToWatchlistTask;
import app.watchlist.RemoveFromWatchlistTask;

/**
 * One instance serves one button: the three final fields are fixed at construction, so each action
 * and item needs its own listener.
 */
public final class ActionClickListener implements View.OnClickListener {
    public final int action;
    public final Object target;
    public final Object data;

    public ActionClickListener(int action, Object target, Object data) {
        this.action = action;
        this.target = target;
        this.data = data;
    }

    @Override
    public final void onClick(View v) {
        // Only 0, 1 and 2 have their own cases; any other value, negative ones included, reaches
        // the player branch under default.
        switch (action) {
            case 0: {
                AnimeDetailsActivity activity = (AnimeDetailsActivity) target;
                // The server is used only when online favourites are set to 1 in settings and an
                // access token exists; otherwise the toggle falls back to the local database.
                if (activity.settingsManager.getSettings().getFavoriteOnline() == 1 && activity.tokenManager.getToken().getAccessToken() != null) {
                    if (activity.isFavorite) {
                        FavoriteRepository favoriteRepository = activity.favoriteRepository;
                        Media media = (Media) data;
                        String string = media.getId();
                        // The request runs on the background scheduler and its result goes to the
                        // observer; isFavorite and the icon flip right after subscribing, without
                        // waiting for the response.
                        AdHelpers.resolveSingle(favoriteRepository.apiService.deleteFavorite(string).subscribeOn(ApiRequest.background)).subscribe(new AnimeDetailsActivity.RemoveFavoriteObserver(activity));
                        activity.isFavorite = false;
                        activity.binding.favoriteButton.setImageResource(R.drawable.add_from_queue);
                    } else {
                        FavoriteRepository favoriteRepository = activity.favoriteRepository;
                        Media media = (Media) data;
                        String id = media.getId();
                        // Same pattern as the delete above: the request goes out, then isFavorite
                        // and the icon change at once, so quick repeated taps alternate between
                        // add and delete requests.
                        AdHelpers.resolveSingle(favoriteRepository.apiService.addFavorite(id).subscribeOn(ApiRequest.background)).subscribe(new AnimeDetailsActivity.AddFavoriteObserver(activity));
                        activity.isFavorite = true;
                        activity.binding.favoriteButton.setImageResource(R.drawable.ic_in_favorite);
                    }
                } else {
                    // The local path reads the anime from activity.anime, not from the Media
                    // passed as data, which only the server path uses.
                    Animes animes = activity.anime;
                    ApiServices apiServices = activity.mediaRepository;
                    // The id is held as a string; Integer.parseInt throws NumberFormatException if
                    // it is not a plain decimal integer, and the database check needs the int.
                    int id = Integer.parseInt(animes.getId());
                    if (apiServices.favoriteDao.hasAnime(id)) {
                        String string = activity.getString(R.string.remove_watch_list);
                        AppLogger.log.info(string);
                        AnimeViewModel viewModel = activity.animeViewModel;
                        AppLogger.log.info("Anime Removed From Watchlist");
                        RemoveFromWatchlistTask task = new RemoveFromWatchlistTask(viewModel, animes);
                        // The database work runs on the background scheduler, and its disposable
                        // joins the view model's composite so it can be disposed with the rest of
                        // the view model's work.
                        Disposable disposable = new CallableSource(task).subscribeOn(ApiRequest.background).subscribe();
                        viewModel.compositeDisposable.add(disposable);
                        activity.binding.favoriteButton.setImageResource(R.drawable.add_from_queue);
                        // The toast text is the string resource followed directly by the anime
                        // name, with no separator added here.
                        Toast.makeText(activity, activity.getString(R.string.removed_mylist) + animes.getName(), Toast.LENGTH_SHORT).show();
                        activity.watchlistCache.remove(animes);
                    } else {
                        String string = activity.getString(R.string.remove_watch_list);
                        AppLogger.log.info(string);
                        AnimeViewModel viewModel = activity.animeViewModel;
                        AppLogger.log.info("Anime Added To Watchlist");
                        AddToWatchlistTask task = new AddToWatchlistTask(viewModel, animes, 0);
                        Disposable disposable = new CallableSource(task).subscribeOn(ApiRequest.background).subscribe();
                        viewModel.compositeDisposable.add(disposable);
                        activity.binding.favoriteButton.setImageResource(R.drawable.ic_in_favorite);
                        Toast.makeText(activity, activity.getString(R.string.added_mylist) + animes.getName(), Toast.LENGTH_SHORT).show();
                    }
                }
                break;
            }
            case 1: {
                // Passes the listener's target, data and the clicked view straight on; nothing
                // else happens in this case.
                hg.b((hg) target, (hg.b_2) data, v);
                break;
            }
            case 2: {
                MediaLauncher launcher = (MediaLauncher) target;
                // getClass() acts only as a null check: a null target throws NullPointerException
                // here, before any intent is built.
                launcher.getClass();
                Media current = (Media) data;
                // Each literal sits on the left of equals, so a null type matches no branch, and a
                // type outside the four listed values opens nothing.
                if ("anime".equals(current.getType())) {
                    Intent intent = new Intent(launcher.context, AnimeDetailsActivity.class);
                    // All four branches put the item under the same "movie" extra key, whatever
                    // its type.
                    intent.putExtra("movie", current);
                    // setFlags replaces every flag on the intent with this value rather than
                    // adding to it; all four branches set the same value.
                    intent.setFlags(268435456);
                    launcher.context.startActivity(intent);
                } else {
                    if ("serie".equals(current.getType())) {
                        Intent intent = new Intent(launcher.context, SerieDetailsActivity.class);
                        intent.putExtra("movie", current);
                        intent.setFlags(268435456);
                        launcher.context.startActivity(intent);
                    } else if ("movie".equals(current.getType())) {
                        Intent intent = new Intent(launcher.context, MovieDetailsActivity.class);
                        intent.setFlags(268435456);
                        intent.putExtra("movie", current);
                        launcher.context.startActivity(intent);
                    } else if ("streaming".equals(current.getType())) {
                        Intent intent = new Intent(launcher.context, StreamingetailsActivity.class);
                        intent.setFlags(268435456);
                        intent.putExtra("movie", current);
                        launcher.context.startActivity(intent);
                    }
                }
                break;
            }
            default: {
                // Here target is a player callback whose owner supplies the context and settings,
                // and data is the server listing the user picked.
                EmbedPlayerController.PlayerCallback callback = (EmbedPlayerController.PlayerCallback) target;
                callback.getClass();
                ListingSession listing = (ListingSession) data;
                // A listing whose embed value is 1 opens in the embed screen with only its link;
                // the player itself is left unchanged.
                if (listing.getEmbed() == 1) {
                    Intent intent = new Intent(callback.owner.context, EmbedActivity.class);
                    intent.putExtra("link", listing.getLink());
                    callback.owner.context.startActivity(intent);
                } else {
                    if (listing.getSupportedHosts() == 1) {
                        CastHelper helper = new CastHelper(callback.owner.context);
                        // The resolver key is copied only when settings hold a non-null key and
                        // EmptyResolverKeyCheck.d returns false; otherwise CastHelper.resolverKey
                        // keeps whatever value an earlier call left in it.
                        if (callback.owner.settingsManager.getSettings().getResolverKey() != null && !androidx.fragment.app.EmptyResolverKeyCheck.d(callback.owner.settingsManager)) {
                            CastHelper.resolverKey = callback.owner.settingsManager.getSettings().getResolverKey();
                        }
                        // resolverKey and resolverHost are static, so every CastHelper shares
                        // them, and they are set here before resolve is called below.
                        CastHelper.resolverHost = AppConfig.resolverHost;
                        // PlaybackCallback receives both the player callback and the listing, and
                        // it is attached before resolve starts.
                        helper.callback = new PlaybackCallback(callback, listing);
                        helper.resolve(listing.getLink());
                    } else {
                        // owner.context must be the player activity class cast to here, and its
                        // controller a PlayerControlHost, or these casts throw ClassCastException;
                        // each value is read afresh from the controller.
                        String mediaType = ((PlayerControlHost) ((EasyPlexMainPlayer) callback.owner.context).getPlayerController()).getMediaType();
                        String mediaId = ((PlayerControlHost) ((EasyPlexMainPlayer) callback.owner.context).getPlayerController()).getMediaId();
                        String mediaName = ((PlayerControlHost) ((EasyPlexMainPlayer) callback.owner.context).getPlayerController()).getMediaName();
                        String quality = ((PlayerControlHost) ((EasyPlexMainPlayer) callback.owner.context).getPlayerController()).getQuality();
                        String seasonNumber = String.valueOf(((PlayerControlHost) ((EasyPlexMainPlayer) callback.owner.context).getPlayerController()).getSeasonNumber());
                        // The new model copies the current item's details from the controller,
                        // including type, id, quality, name, episode and season data, artwork,
                        // position, duration, genre and rating. Its link and server come from the
                        // chosen listing instead. The model is stored on owner and handed to the
                        // player activity, and reloadPlayer is called only after setMediaModel.
                        callback.owner.mediaModel = MediaLinkBuilder.create(mediaType, mediaId, quality, mediaName,
                                ((PlayerControlHost) ((EasyPlexMainPlayer) callback.owner.context).getPlayerController()).getServerName(),
                                listing.getLink(), seasonNumber, null, null, null,
                                ((PlayerControlHost) ((EasyPlexMainPlayer) callback.owner.context).getPlayerController()).getEpisodeId(),
                                ((PlayerControlHost) ((EasyPlexMainPlayer) callback.owner.context).getPlayerController()).getEpisodeNumber(),
                                ((PlayerControlHost) ((EasyPlexMainPlayer) callback.owner.context).getPlayerController()).getEpisodeName(), null,
                                ((PlayerControlHost) ((EasyPlexMainPlayer) callback.owner.context).getPlayerController()).seasonId.value,
                                ((PlayerControlHost) ((EasyPlexMainPlayer) callback.owner.context).getPlayerController()).getEpisodeId(),
                                ((PlayerControlHost) ((EasyPlexMainPlayer) callback.owner.context).getPlayerController()).getSeasonName(), listing.getServer(),
                                ((PlayerControlHost) ((EasyPlexMainPlayer) callback.owner.context).getPlayerController()).getPosterPath(),
                                ((PlayerControlHost) ((EasyPlexMainPlayer) callback.owner.context).getPlayerController()).getBackdropPath(),
                                ((PlayerControlHost) ((EasyPlexMainPlayer) callback.owner.context).getPlayerController()).currentPosition.value,
                                ((PlayerControlHost) ((EasyPlexMainPlayer) callback.owner.context).getPlayerController()).duration.value,
                                ((PlayerControlHost) ((EasyPlexMainPlayer) callback.owner.context).getPlayerController()).getGenre(),
                                ((PlayerControlHost) ((EasyPlexMainPlayer) callback.owner.context).getPlayerController()).getRating(),
                                ((PlayerControlHost) ((EasyPlexMainPlayer) callback.owner.context).getPlayerController()).premium.value,
                                ((PlayerControlHost) ((EasyPlexMainPlayer) callback.owner.context).getPlayerController()).getImdbId(),
                                ((PlayerControlHost) ((EasyPlexMainPlayer) callback.owner.context).getPlayerController()).getDrmKey(),
                                ((PlayerControlHost) ((EasyPlexMainPlayer) callback.owner.context).getPlayerController()).externalId.value);
                        ((EasyPlexMainPlayer) callback.owner.context).setMediaModel(callback.owner.mediaModel);
                        ((EasyPlexMainPlayer) callback.owner.playerActivity).reloadPlayer();
                    }
                }
                break;
            }
        }
    }

}
