/*
 * Handles a tap on a stream choice in one of three dialogs; the mode is fixed by which constructor
 * ran. Mode 0 opens an episode stream from the home data's first source. Mode 2 plays a labelled
 * quality of that source in VLC. Mode 1 reads the configured ad network from settings and arms
 * that network's interstitial with a listener that carries the index, context, source and holder.
 * In mode 1 the stream is started later by those listener classes, not here. The dialog is
 * dismissed in mode 1 and hidden in the other modes.
 */
package app.ads;

import android.app.Dialog;
import android.content.Context;
import android.view.View;

import com.applovin.mediation.ads.MaxInterstitialAd;
import com.appodeal.ads.Appodeal;
import com.galvotix.R;
import com.galvotix.data.model.episode.LatestEpisodes;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.ironsource.mediationsdk.IronSource;
import com.unity3d.ads.UnityAds;
import com.vungle.warren.AdConfig;
import com.vungle.warren.Vungle;

import app.ads2.AdMobInterstitialLoadCallback;
import app.ads2.AppodealInterstitialCallbacks;
import app.ads2.FacebookInterstitialListener2;
import app.ads2.IronSourceLaunchListener;
import app.ads2.MaxAdCallback;
import app.ads2.StreamListAdapter;
import app.ads2.UnityInterstitialLoader;
import app.ads2.VungleRetryListener;
import app.ads2.ZenvovelInterstitialListener;
import app.player2.QualityCallback;
import app.playback.listeners.VungleAdHelper;
import app.util.NaturalOrderString;
import app.data.HomeData;
import app.model.MediaSource2;
import app.settings.UserSettings;
import app.util.ViewUtils;

import java.util.ArrayList;

public final class RewardAdClickListener implements View.OnClickListener {

    public final int mode;
    public final Object owner;    // mode 0 — EpisodeActionHandler, mode 1 — StreamListAdapter.StreamViewHolder, mode 2 — QualityCallback
    /**
     * Position of the chosen link: in the first source's stream links for mode 0 and in the label
     * list for mode 2. In mode 1 it is only forwarded to the ad listener.
     */
    public final int index;
    public final Dialog dialog;
    public final Object payload;  // mode 0 — LatestEpisodes, mode 1 — MediaSource2, mode 2 — список посилань
    public final Object data;     // для mode 0 і 2 — HomeData, для mode 1 — Context

    // Конструктор для mode 0 (EpisodeActionHandler, LatestEpisodes, HomeData)
    public RewardAdClickListener(int index,
             Dialog dialog,
                            LatestEpisodes e,
                            HomeData data,
                            EpisodeActionHandler owner) {
        this.mode = 0;
        this.owner = owner;
        this.data = data;
        this.index = index;
        this.payload = e;
        this.dialog = dialog;
    }

    // Конструктор для mode 1 (StreamListAdapter.StreamViewHolder, Context, MediaSource2)
    public RewardAdClickListener(StreamListAdapter.StreamViewHolder owner,
                            Context data,
                            MediaSource2 source,
                            int index,
                            Dialog dialog) {
        // Mode 1 stores the Context in data and the source in payload, matching the casts made in
        // onClick.
        this.mode = 1;
        this.owner = owner;
        this.data = data;
        this.payload = source;
        this.index = index;
        this.dialog = dialog;
    }

    // Конструктор для mode 2 (QualityCallback, список посилань, HomeData)
    public RewardAdClickListener(QualityCallback owner,
                            ArrayList qualities,
                            int index,
                            HomeData data,
                            Dialog dialog) {
        this.mode = 2;
        this.owner = owner;
        this.payload = qualities;
        this.index = index;
        this.data = data;
        this.dialog = dialog;
    }



    @Override
    public void onClick(View v) {
        switch (mode) {
            case 0: {
                // для mode 0 використовуємо owner для доступу до EpisodeActionsBuilder
                EpisodeActionHandler holder = (EpisodeActionHandler) owner;
                CategoryAdapter.EpisodeActionsBuilder builder = holder.builder;

                CategoryAdapter outer = builder.outer;
                Context ctx = outer.context;

                HomeData homeData = (HomeData) data;
                // An empty source list or link list throws IndexOutOfBoundsException before any
                // playback starts.
                String quality = homeData.getSources().get(0).getStreamLinks().get(index).getLink();
                LatestEpisodes episode = (LatestEpisodes) payload;

                // Read but not passed on; openEpisodeStream takes only the context, the link and
                // the episode.
                UserSettings userSettings = builder.outer.userSettings;
                ViewUtils.openEpisodeStream(ctx, quality, episode);

                dialog.hide();
                break;
            }
            case 1: {

                StreamListAdapter.StreamViewHolder holder = (StreamListAdapter.StreamViewHolder) owner;
                StreamListAdapter outer = holder.outer;
                // The network name from settings is compared against string resources in order, so
                // the first matching branch wins. A name that is null or matches nothing arms no
                // ad, but the dialog is still dismissed.
                String adType = outer.settings.getSettings().getAdNetwork();
                Context ctx = (Context) data;
                MediaSource2 source = (MediaSource2) payload;
                if(ctx.getString(R.string.applovin).equals(adType)) {
                    MaxInterstitialAd maxInterstitialAd = outer.maxInterstitialAd;
                    // The MAX interstitial already held by the outer adapter is reused, with a new
                    // listener bound to this choice.
                    maxInterstitialAd.setListener(new MaxAdCallback(index, ctx, source, holder));



                } else if (ctx.getString(R.string.vungle).equals(adType)) {
                    // A missing id shows the "not ready" message instead of calling the network.
                    // IronSource, Unity and AdMob use the same check. Facebook, Appodeal and
                    // Zenvovel have no such check.
                    if (outer.settings.getSettings().getVunglePlacementId() == null) {
                        ViewUtils.showMessage(ctx, ctx.getString(R.string.rewards_ads_not_ready));
                    } else {

                       outer.settings.getSettings().getVunglePlacementId();
                       VungleAdHelper ins =  new VungleAdHelper();
                        // playAd is called with the configured placement id and a default
                        // AdConfig. VungleRetryListener receives the index, context, source and
                        // holder so it can act on the outcome.
                        Vungle.playAd(outer.settings.getSettings().getVunglePlacementId(), new AdConfig(), new VungleRetryListener(index, ctx, source, holder));



                    }


                } else if (ctx.getString(R.string.ironsource).equals(adType)) {
                    if (outer.settings.getSettings().getIronsourceAppKey() == null) {

                        ViewUtils.showMessage(ctx, ctx.getString(R.string.rewards_ads_not_ready));


                    } else {
                        // IronSource is driven through static calls, and only the app key is
                        // checked before loading.
                        IronSource.loadInterstitial();

                      IronSourceLaunchListener ins =  new IronSourceLaunchListener(index, ctx, source, holder);

                        // IronSource keeps one global interstitial listener, so each click
                        // replaces the listener set by an earlier click with one bound to this
                        // choice.
                        IronSource.setLevelPlayInterstitialListener(ins);


                    }


                } else if (ctx.getString(R.string.unityads).equals(adType)) {
                    if (outer.settings.getSettings().getUnityPlacementId() == null) {

                        ViewUtils.showMessage(ctx, ctx.getString(R.string.rewards_ads_not_ready));


                    } else {

                        // UnityAds.load takes the configured placement id and a load listener that
                        // carries the same four values as the other branches.
                        UnityAds.load(outer.settings.getSettings().getUnityPlacementId(),new UnityInterstitialLoader(index, ctx, source, holder));



                    }


                } else if (ctx.getString(R.string.admob).equals(adType)) {
                    if (outer.settings.getSettings().getAdmobInterstitialId() == null) {

                        ViewUtils.showMessage(ctx, ctx.getString(R.string.rewards_ads_not_ready));


                    } else {
                        // A new default AdRequest with no extras is built for each click.
                        AdRequest req = new AdRequest.Builder().build();
                        AdMobInterstitialLoadCallback ins =  new AdMobInterstitialLoadCallback(index, ctx, source, holder);

                        // The load is asynchronous; AdMobInterstitialLoadCallback receives the
                        // result along with the index, context, source and holder.
                        InterstitialAd.load(ctx,outer.settings.getSettings().getAdmobInterstitialId(),req,ins);


                    }


                } else if (ctx.getString(R.string.facebook).equals(adType)) {
                    // A new interstitial is built for each click from the configured id, and this
                    // same instance is handed to its listener.
                    com.facebook.ads.InterstitialAd facebookAd = new com.facebook.ads.InterstitialAd(ctx, outer.settings.getSettings().getFacebookInterstitialId());

                    FacebookInterstitialListener2 ins = new FacebookInterstitialListener2(holder,facebookAd,source,index,ctx);

                    // The listener is attached through the load config, so it receives the events
                    // of this load.
                    facebookAd.loadAd(facebookAd.buildLoadAdConfig().withAdListener(ins).build());

                }else if (ctx.getString(R.string.appodeal).equals(adType)) {

                    // Appodeal keeps one global set of interstitial callbacks, so each click
                    // replaces the previous set with one bound to this choice.
                    Appodeal.setInterstitialCallbacks(new AppodealInterstitialCallbacks(index, ctx, source, holder));

                } else if (ctx.getString(R.string.zenvovel).equals(adType)) {


                    // A new Zenvovel ad is created per click, and the callback receives that same
                    // instance.
                    com.zenvovel.ads.interstitial.InterstitialAd zenvovelAd = new com.zenvovel.ads.interstitial.InterstitialAd(ctx, outer.settings.getSettings().getZenvovelInterstitialId());
                    zenvovelAd.setListener(new ZenvovelInterstitialListener(holder,source,index,ctx,zenvovelAd));

                }
                // This runs right after the ad call in every network branch, and also when no
                // branch matched, so the dialog closes without waiting for the ad outcome.
                dialog.dismiss();
                break;
            }
            default: {
                // Для mode 2

                QualityCallback holder = (QualityCallback) owner;
                // The holder's owner leads through its handler to the fragment, which supplies
                // both the context and the settings.
                var adapter = holder.owner;
                Context ctx = adapter.handler.fragment.context;

                HomeData homeData = (HomeData) data;
                ArrayList<NaturalOrderString> qualities = (ArrayList<NaturalOrderString>) payload;
                String quality = qualities.get(index).label;
                // The source is always the first entry of the home data, and the label picked by
                // index selects the quality.
                MediaSource2 source = homeData.getSources().get(0);

                // Read but not used by the VLC call.
                UserSettings userSettings = adapter.handler.fragment.userSettings;

                // Mode 2 here plays in VLC; EpisodeActionClickListener's default mode plays in MX Player.
                ViewUtils.playInVlc(ctx, quality, source);

                dialog.hide();
                break;
            }
        }
    }
}
