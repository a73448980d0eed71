/*
 * Shows the account's devices: onCreate builds a FavoriteRepository on the application's API,
 * attaches a DevicesAdapter and requests the current user, whose devices replace the adapter's
 * list when the reply arrives. The close button is handled by MultiActionClickListener. The
 * request is disposed in onDestroy so a late reply does not update a destroyed screen.
 */
package com.galvotix.ui.devices;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.home.MultiActionClickListener;
import app.schedulers.ApiRequest;
import app.settings.PreferenceStore;

import com.galvotix.App;
import com.galvotix.R;

import io.reactivex.disposables.Disposable;

import threading.SchedulerFactory;

import vb.FavoriteRepository;

/** The devices signed in to the account: each can be removed, and the close button leaves. */
public class UserDevicesManagement extends AppCompatActivity {

    public FavoriteRepository favoriteRepository;
    public DevicesAdapter adapter;
    public PreferenceStore preferenceStore;
    /**
     * Kept only so onDestroy can dispose the pending request.
     */
    private Disposable userRequest;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        favoriteRepository = new FavoriteRepository(((App) getApplication()).apiServices.api);
        preferenceStore = ((App) getApplication()).preferenceStore;
        setContentView(R.layout.activity_devices);
        adapter = new DevicesAdapter(favoriteRepository);
        RecyclerView devicesList = findViewById(R.id.rv_devices);
        devicesList.setLayoutManager(new LinearLayoutManager(this));
        devicesList.setAdapter(adapter);
        findViewById(R.id.bt_close).setOnClickListener(new MultiActionClickListener(this, MultiActionClickListener.MODE_CLOSE_DEVICES));
        // The call runs on the background scheduler and its result is observed on the main thread,
        // since the adapter and its RecyclerView must only be touched there.
        userRequest = favoriteRepository.api.currentUser()
                .subscribeOn(ApiRequest.backgroundScheduler)
                .observeOn(SchedulerFactory.mainThread())
                .subscribe(user -> {
                    // The adapter takes the user's list as its own, and notifyDataSetChanged
                    // redraws all rows because nothing says which changed. Errors are only
                    // printed.
                    adapter.devices = user.getDevices();
                    adapter.notifyDataSetChanged();
                }, Throwable::printStackTrace);
    }

    @Override
    protected void onDestroy() {
        // userRequest is null only if onCreate never reached the subscribe.
        if (userRequest != null) {
            userRequest.dispose();
        }
        super.onDestroy();
    }
}
