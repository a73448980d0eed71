/*
 * Turns a network id into a LiveData that starts without a value. The network's media are fetched
 * on the background scheduler and set on the main thread when they arrive.
 */
package genres;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import app.ads.CarouselAdapter;
import app.schedulers.ApiRequest;

import com.galvotix.data.local.entity.Media;

import java.util.List;

import kotlin.jvm.functions.Function1;

import threading.SchedulerFactory;

/** A network's id, picked in the networks row, to its media, fetched for the row's dialog (kind 0). */
public final class GenreTransform implements Function1<String, LiveData<List<Media>>> {

    public final CarouselAdapter adapter;
    public final int kind;

    public GenreTransform(CarouselAdapter adapter, int kind) {
        this.adapter = adapter;
        this.kind = kind;
    }

    @Override
    public LiveData<List<Media>> invoke(String networkId) {
        MutableLiveData<List<Media>> media = new MutableLiveData<>();
        // The subscription goes into the adapter's disposables, so clearing them drops the
        // request. On error, only the stack trace is printed and the LiveData keeps no value.
        adapter.disposables.add(adapter.apiServices.api.getMediaByNetwork(networkId, adapter.userSettings.getSettings().apiKey)
                .subscribeOn(ApiRequest.background).observeOn(SchedulerFactory.mainThread())
                .subscribe(page -> media.setValue(page.getData()), Throwable::printStackTrace));
        return media;
    }
}
