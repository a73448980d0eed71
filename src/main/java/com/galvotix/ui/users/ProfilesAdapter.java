/*
 * Backs the profiles RecyclerView. Each row shows one UserProfile's name and image and gets click,
 * edit and delete listeners bound to that profile. The list, context, preferences, editor and
 * repository are public fields set from outside: ProfilesLoadObserver fills them before calling
 * notifyDataSetChanged. The FeatureToggles callback comes through the constructor and is set on
 * each inflated row binding. ProfileViewHolder keeps a reference back to its adapter.
 */
package com.galvotix.ui.users;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.galvotix.ui.streaming.StreamingClickListener;
import com.galvotix.ui.streaming.DialogClickListener;

import ib.UserProfile;

import java.util.List;

import app.settings.AccountProvider;

import vb.FavoriteRepository;

import ve.ProfileDeleteClickListener;

import wb.ItemProfilesBinding;

import features.FeatureToggles;

import app.util.ViewUtils;

public final class ProfilesAdapter extends RecyclerView.Adapter {
    /**
     * Optional: ProfileDeleteObserver reloads the list only when this is set.
     */
    public ProfileActionListener actionListener;
    public ProfileClickListener selectionListener;
    public Context context;
    public List<UserProfile> items;
    public AccountProvider preferences;
    public SharedPreferences.Editor editor;
    public FavoriteRepository userRepository;
    public final FeatureToggles callback;

    public interface ProfileClickListener {
    }

    /**
     * Declares no methods; ProfileDeleteObserver casts an instance to its concrete class to reach
     * UserProfiles.
     */
    public interface ProfileActionListener {
    }

    public ProfilesAdapter(FeatureToggles callback) {
        this.callback = callback;
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so the adapter can be attached before ProfilesLoadObserver
        // sets items.
        return items != null ? items.size() : 0;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder creates only ProfileViewHolder instances.
        ProfileViewHolder viewHolder = (ProfileViewHolder) holder;
        viewHolder.binding.profileName.setText(items.get(position).getName());
        ViewUtils.loadImage(context, items.get(position).getImage(), viewHolder.binding.profileImage);
        // Listeners are replaced on every bind, so a recycled row acts on the profile now at this
        // position, not on the one it showed before.
        viewHolder.binding.profileCard.setOnClickListener(new StreamingClickListener(1, viewHolder, items.get(position)));
        viewHolder.binding.editButton.setOnClickListener(new DialogClickListener(viewHolder, items.get(position), position));
        viewHolder.binding.deleteButton.setOnClickListener(new ProfileDeleteClickListener(viewHolder, items.get(position)));
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemProfilesBinding binding = ItemProfilesBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        // Each row binding gets the same FeatureToggles instance that was passed to the
        // constructor.
        binding.setCallback(callback);
        return new ProfileViewHolder(binding);
    }

    public final class ProfileViewHolder extends RecyclerView.ViewHolder {
        /**
         * Gives code that holds only the row, such as ProfileDeleteObserver, access to the
         * adapter's context and listener.
         */
        public final ProfilesAdapter adapter = ProfilesAdapter.this;
        public final ItemProfilesBinding binding;

        public ProfileViewHolder(ItemProfilesBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
