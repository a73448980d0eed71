package app.listeners;

import androidx.lifecycle.MutableLiveData;

import com.galvotix.ui.animes.AnimeDetailsActivity;
import com.google.android.gms.ads.nativead.NativeAd;

import io.reactivex.functions.Consumer;

/**
 * kind 0: the anime screen's AdMob native ad, once loaded, is kept on the screen (MultiTypeObserver
 * builds its loader). Any other kind (5): a request's answer goes into the LiveData given as target.
 */
public final class EpisodeActionHandler implements NativeAd.OnNativeAdLoadedListener, Consumer<Object> {
    public final Object target;
    public final int kind;

    public EpisodeActionHandler(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onNativeAdLoaded(NativeAd ad) {
        ((AnimeDetailsActivity) target).admobNativeAd = ad;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void accept(Object value) {
        ((MutableLiveData<Object>) target).setValue(value);
    }
}
