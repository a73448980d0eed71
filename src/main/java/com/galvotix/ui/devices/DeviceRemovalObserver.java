package com.galvotix.ui.devices;

import android.widget.Toast;

import com.galvotix.R;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

/** Takes a removed device off the list, or says that it could not be removed. */
public final class DeviceRemovalObserver implements Observer<Object> {
    public final DevicesAdapter.DeviceHandler handler;

    public DeviceRemovalObserver(DevicesAdapter.DeviceHandler handler) {
        this.handler = handler;
    }

    @Override
    public void onSubscribe(Disposable d) {
    }

    @Override
    public void onNext(Object result) {
        DevicesAdapter adapter = handler.outer;
        int position = handler.getAdapterPosition();
        adapter.devices.remove(position);
        adapter.notifyItemRemoved(position);
        Toast.makeText(handler.itemView.getContext(), R.string.device_removed, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onError(Throwable e) {
        Toast.makeText(handler.itemView.getContext(), R.string.device_remove_error, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onComplete() {
    }
}
