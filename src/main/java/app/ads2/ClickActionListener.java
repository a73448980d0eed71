/*
 * Handles a click on one of two kinds of list rows, chosen by the action code: 0 is a movie row in
 * the player's movie list, and any other value is a bookmark row. The holder, payload and dialog
 * fields are loosely typed and cast per action. For 0 they are a MovieListAdapter.MovieViewHolder,
 * the Media and a Dialog. Otherwise they are a BookmarksAdapter.BookmarkViewHolder, a
 * BookmarksAdapter.ClickListener and a BrowserBookmark. For movies, the player is paused and a
 * listener for the configured ad network is registered, carrying the Media toward playback.
 */
package app.ads2;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.appodeal.ads.Appodeal;
import com.galvotix.R;
import com.galvotix.data.local.entity.Media;
import com.galvotix.ui.downloadmanager.core.model.data.entity.BrowserBookmark;
import com.galvotix.ui.player.activities.EasyPlexMainPlayer;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.ironsource.mediationsdk.IronSource;
import com.unity3d.ads.UnityAds;
import com.vungle.warren.AdConfig;
import com.vungle.warren.Vungle;

import bookmarks.BookmarksActivity;
import bookmarks.BookmarksAdapter;
import app.controls.PlayerControlHost;

public final class ClickActionListener implements View.OnClickListener {
    public final RecyclerView.ViewHolder holder;
    public final Object payload;
    /**
     * Typed Object because it holds a Dialog for action 0 but the BrowserBookmark to return for
     * bookmark clicks.
     */
    public final Object dialog;

    public final int action;


    public ClickActionListener(RecyclerView.ViewHolder holder, Object payload, Object dialog, int action) {
        this.action = action;
        this.holder = holder;
        this.payload = payload;
        this.dialog = dialog;
    }


    @Override
    public void onClick(View view) {
        switch (action) {
            case 0:
                // Shows the configured interstitial before the selected movie is played
                MovieListAdapter.MovieViewHolder viewHolder = (MovieListAdapter.MovieViewHolder) holder;
                ((EasyPlexMainPlayer) viewHolder.getOuter().activity).pausePlayer();
                // The name is compared with the string resources in order and only the first match
                // acts. When no network matches, nothing is registered, but the dialog is still
                // dismissed below.
                String adNetworkName = viewHolder.getOuter().adConfigProvider.getSettings().getAdNetwork();
                if (viewHolder.getOuter().context.getString(R.string.applovin).equals(adNetworkName)) {
                    // Only attaches the listener to the MaxInterstitialAd that MovieListAdapter
                    // creates while binding rows when AppLovin is the configured network.
                    viewHolder.getOuter().interstitialAd.setListener(new AppLovinAdListener(viewHolder, (Media) payload));
                } else if (viewHolder.getOuter().context.getString(R.string.vungle).equals(adNetworkName)) {
                    String placementId = viewHolder.getOuter().adConfigProvider.getSettings().getVunglePlacementId();
                    new VungleClickLoadListener();
                    // Vungle plays the placement at once with a default AdConfig.
                    // VunglePlayListener keeps the holder and media for the end of the ad.
                    Vungle.playAd(placementId, new AdConfig(), new VunglePlayListener(viewHolder, (Media) payload));
                } else if (viewHolder.getOuter().context.getString(R.string.ironsource).equals(adNetworkName)) {
                    IronSource.loadInterstitial();
                    // The listener receives the holder and media, so the IronSource interstitial
                    // requested above can lead to the selected movie.
                    IronSource.setLevelPlayInterstitialListener(new IronSourceInterstitialListener(viewHolder, (Media) payload));
                } else if (viewHolder.getOuter().context
                        .getString(R.string.unityads).equals(adNetworkName)) {
                    ((EasyPlexMainPlayer) viewHolder.getOuter().activity).pausePlayer();
                    ((PlayerControlHost) ((EasyPlexMainPlayer) viewHolder.getOuter().context).getPlayerController()).setPlayerActive(false);
                    // Before the Unity placement loads, the player controller is marked inactive
                    // so it stays idle while the ad runs.
                    UnityAds.load(viewHolder.getOuter().adConfigProvider.getSettings().getUnityInterstitialPlacementId(), new UnityLoadListener(viewHolder, (Media) payload));
                } else if (viewHolder.getOuter().context.getString(R.string.admob).equals(adNetworkName)) {
                    ((EasyPlexMainPlayer) viewHolder.getOuter().activity).pausePlayer();
                    AdRequest adRequest = (new AdRequest.Builder()).build();
                    // Each AdMob click builds a fresh default AdRequest and uses the interstitial
                    // id from the current settings.
                    InterstitialAd.load(viewHolder.getOuter().context,
                            viewHolder.getOuter().adConfigProvider.getSettings().getAdmobInterstitialId(), adRequest, new AdmobInterstitialLoadCallback(viewHolder, (Media) payload));
                } else if (viewHolder.getOuter().context.getString(R.string.facebook).equals(adNetworkName)) {
                    com.facebook.ads.InterstitialAd facebookAd = new com.facebook.ads.InterstitialAd
                            (viewHolder.getOuter().context, viewHolder.getOuter().adConfigProvider.getSettings().getFacebookInterstitialId());
                    FacebookInterstitialListener facebookListener = new FacebookInterstitialListener(viewHolder, facebookAd, (Media) payload);
                    // The listener holds the Facebook ad itself as well as the media, so it can
                    // show the ad when loading succeeds.
                    facebookAd.buildLoadAdConfig().withAdListener(facebookListener).build();
                } else if (viewHolder.getOuter().context.getString(R.string.appodeal).equals(adNetworkName)) {
                    // For Appodeal only the callbacks are set, and they carry the holder and
                    // media.
                    Appodeal.setInterstitialCallbacks(new AppodealInterstitialListener(viewHolder, (Media) payload));
                } else if (viewHolder.getOuter().context.getString(R.string.zenvovel).equals(adNetworkName)) {
                    com.zenvovel.ads.interstitial.InterstitialAd zenvovelAd = new com.zenvovel.ads.interstitial.InterstitialAd(
                            viewHolder.getOuter().context, viewHolder.getOuter().adConfigProvider.getSettings().getZenvovelInterstitialId());
                    ZenvovelMovieListener zenvovelListener = new ZenvovelMovieListener(viewHolder, (Media) payload, zenvovelAd);
                    // The Zenvovel listener keeps the ad object alongside the holder and media.
                    zenvovelAd.setListener(zenvovelListener);
                }

                ((Dialog) dialog).dismiss();
                // The dialog has already been dismissed for every network branch, including the
                // one where no name matched.
                return;
            // Every action other than 0 is treated as a bookmark click.
            default:
                // Returns the clicked bookmark to the calling activity
                if (!((BookmarksAdapter.BookmarkViewHolder) holder).selectionMode) {
                    // Clicks are ignored while the bookmark list is in selection mode, and also
                    // when no listener was supplied.
                    BookmarksAdapter.ClickListener listener = (BookmarksAdapter.ClickListener) payload;
                    if (listener != null) {
                        // The listener is expected to be the BookmarksActivity itself; any other
                        // implementation throws ClassCastException here.
                        Activity activity = (BookmarksActivity) listener;
                        Intent intent = new Intent("action_open_bookmark");
                        intent.putExtra("bookmark", (BrowserBookmark) dialog);
                        activity.setResult(Activity.RESULT_OK, intent);
                        // The result carries the bookmark under "bookmark" with RESULT_OK, and
                        // finishing returns it to the activity that started the bookmark screen.
                        activity.finish();
                    }
                }
                return;
        }

    }
}
