/*
 * Observes the result of removing the device shown in one DevicesAdapter row: a value means
 * success, so the device leaves the list, while an error only shows a toast.
 */
package com.galvotix.ui.devices;

import android.widget.Toast;

import com.galvotix.R;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

/** Takes a removed device off the list, or says that it could not be removed. */
public final class DeviceRemovalObserver implements Observer<Object> {
    public final DevicesAdapter.DeviceHandler handler;
    private final Object device;

    public DeviceRemovalObserver(DevicesAdapter.DeviceHandler handler) {
        this.handler = handler;
        int position = handler.getAdapterPosition();
        // The device itself is captured, not its position, because rows can shift before the
        // result arrives; a detached row (position -1) leaves device null.
        this.device = position < 0 ? null : handler.outer.devices.get(position);
    }

    @Override
    public void onSubscribe(Disposable d) {
    }

    @Override
    public void onNext(Object result) {
        DevicesAdapter adapter = handler.outer;
        // The device is looked up again by equals; if it is gone or null, indexOf gives -1 and the
        // list is left alone, though the success toast still shows.
        int position = adapter.devices.indexOf(device);
        if (position >= 0) {
            adapter.devices.remove(position);
            adapter.notifyItemRemoved(position);
        }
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
