/*
 * Binds the devices list to item_device rows showing each device's name and model. Each row's
 * remove button gets a MenuClickListener built with 2, the holder and the device. The holder
 * exposes the adapter as outer, so DeviceRemovalObserver can edit devices and notify the change.
 */
package com.galvotix.ui.devices;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.cast.ui.MenuClickListener;
import app.responses.DeviceInfo;

import com.galvotix.R;

import java.util.ArrayList;
import java.util.List;

import vb.FavoriteRepository;

/** Lists the account's devices, each with a button that removes it. */
public class DevicesAdapter extends RecyclerView.Adapter<DevicesAdapter.DeviceHandler> {

    public final FavoriteRepository repository;
    /**
     * Starts empty, so no rows show until UserDevicesManagement swaps in the user's list; whoever
     * changes it must notify the adapter.
     */
    public List<DeviceInfo> devices = new ArrayList<>();

    public DevicesAdapter(FavoriteRepository repository) {
        this.repository = repository;
    }

    @Override
    public int getItemCount() {
        return devices.size();
    }

    @NonNull
    @Override
    public DeviceHandler onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new DeviceHandler(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_device, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull DeviceHandler holder, int position) {
        DeviceInfo device = devices.get(position);
        holder.name.setText(device.getName());
        holder.model.setText(device.getModel());
        // A new listener is set on every bind, so a recycled row never keeps the previous device's
        // listener.
        holder.removeButton.setOnClickListener(new MenuClickListener(2, holder, device));
    }

    public final class DeviceHandler extends RecyclerView.ViewHolder {
        /**
         * Lets code that only holds a row, such as DeviceRemovalObserver, reach the adapter's list
         * and notify it.
         */
        public final DevicesAdapter outer = DevicesAdapter.this;
        public final TextView name;
        public final TextView model;
        public final View removeButton;

        public DeviceHandler(View view) {
            super(view);
            name = view.findViewById(R.id.device_name);
            model = view.findViewById(R.id.device_model);
            removeButton = view.findViewById(R.id.remove_button);
        }
    }
}
