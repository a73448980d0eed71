/*
 * Lists the account's profiles and keeps the list current: each change is sent to the backend and
 * chained with flatMap to a fresh currentUser request. RefreshObserver passes that result to
 * ProfilesLoadObserver, which fills the list again. Requests run on ApiRequest.backgroundScheduler
 * and deliver on the main thread. selectedProfileId must hold the right id before the image picker
 * returns, since onActivityResult uploads for whatever id it holds.
 */
package com.galvotix.ui.users;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.schedulers.ApiRequest;
import app.settings.AccountProvider;

import com.applovin.impl.ProfileAvatarListener;
import com.criteo.publisher.UserProfilesActionListener;
import com.galvotix.App;
import com.galvotix.R;

import features.FeatureToggles;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.io.IOException;
import java.io.InputStream;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import threading.SchedulerFactory;

import vb.FavoriteRepository;

import wb.ActivityProfilesBinding;

/**
 * The account's profiles: tapping one switches to it, each row changes its avatar or deletes it,
 * and a name typed below adds one. In manage mode a tap on a profile picks its avatar instead.
 */
public class UserProfiles extends AppCompatActivity {

    public ActivityProfilesBinding binding;
    public ProfilesAdapter adapter;
    public FeatureToggles viewModel;
    public AccountProvider accountProvider;
    public FavoriteRepository userRepository;
    public SharedPreferences.Editor editor;
    /** The profile whose new avatar is being picked. */
    public String selectedProfileId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        App app = (App) getApplication();
        accountProvider = app.accountProvider;
        // This is a repository of the screen's own, built on the app's api; every request in this
        // screen goes through its api field.
        userRepository = new FavoriteRepository(app.apiServices.api);
        editor = app.preferences.edit();
        setContentView(R.layout.activity_profiles);
        // setContentView runs first so the content frame holds the inflated layout that is bound
        // here.
        binding = ActivityProfilesBinding.bind(findViewById(android.R.id.content));
        viewModel = new FeatureToggles();
        adapter = new ProfilesAdapter(viewModel);
        adapter.actionListener = new UserProfilesActionListener(this);
        adapter.selectionListener = new ProfileAvatarListener(this);
        binding.profilesRecycler.setLayoutManager(new LinearLayoutManager(this));
        binding.profilesRecycler.setAdapter(adapter);
        // Negating Boolean.TRUE.equals(...) gives true for a null or false value and false only
        // for TRUE, so a first tap turns edit mode on.
        binding.manageButton.setOnClickListener(v -> viewModel.isEditMode.r(!Boolean.TRUE.equals(viewModel.isEditMode.b)));
        // The typed name is sent as it stands, with no check here; after the add, currentUser is
        // fetched so the new profile shows.
        binding.addProfileButton.setOnClickListener(v -> userRepository.api.addProfile(binding.newProfileName.getText().toString())
                .flatMap(added -> userRepository.api.currentUser())
                .subscribeOn(ApiRequest.backgroundScheduler)
                .observeOn(SchedulerFactory.mainThread())
                .subscribe(new RefreshObserver(this)));
        // The first load hands its result to ProfilesLoadObserver through an Owner that holds this
        // screen.
        userRepository.api.currentUser()
                .subscribeOn(ApiRequest.backgroundScheduler)
                .observeOn(SchedulerFactory.mainThread())
                .subscribe(new ProfilesLoadObserver(new Owner(this)));
    }

    /** Uploads the image picked for selectedProfileId as its avatar, then reloads the list. */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the expected request code with RESULT_OK and a non-null Uri goes on; a cancelled
        // pick returns silently.
        if (requestCode != fg.b_2.REQUEST_CODE || resultCode != RESULT_OK || data == null || data.getData() == null) {
            return;
        }
        byte[] image;
        // Try-with-resources closes the stream even when reading fails; readAllBytes holds the
        // whole image in memory.
        try (InputStream in = getContentResolver().openInputStream(data.getData())) {
            image = in.readAllBytes();
        } catch (IOException e) {
            Toast.makeText(this, "Could not read the selected image", Toast.LENGTH_SHORT).show();
            return;
        }
        MultipartBody.Part part = MultipartBody.Part.createFormData("image", "avatar",
                RequestBody.create(image, MediaType.parse("image/*")));
        // After the avatar is saved for selectedProfileId, currentUser is fetched so the list
        // shows the new image.
        userRepository.api.updateProfileAvatar(selectedProfileId, part)
                .flatMap(updated -> userRepository.api.currentUser())
                .subscribeOn(ApiRequest.backgroundScheduler)
                .observeOn(SchedulerFactory.mainThread())
                .subscribe(new RefreshObserver(this));
    }

    /** Holds the screen for ProfilesLoadObserver. */
    public static final class Owner {
        public final UserProfiles profiles;

        public Owner(UserProfiles profiles) {
            this.profiles = profiles;
        }
    }

    /** Fills the list again from the current user after a profile was added, changed or deleted. */
    public static final class RefreshObserver implements Observer<Object> {
        public final UserProfiles profiles;

        public RefreshObserver(UserProfiles profiles) {
            this.profiles = profiles;
        }

        @Override
        public void onSubscribe(Disposable d) {
        }

        @Override
        public void onNext(Object user) {
            // This reuses ProfilesLoadObserver's onNext directly, so a refresh fills the list the
            // same way the first load does; onSubscribe is never called on it.
            new ProfilesLoadObserver(new Owner(profiles)).onNext(user);
        }

        @Override
        public void onError(Throwable e) {
            // An error in either the change or the following currentUser request lands here, and
            // the list keeps its old rows because onNext does not run.
            Toast.makeText(profiles.getApplicationContext(), "Could not update profiles", Toast.LENGTH_SHORT).show();
        }

        @Override
        public void onComplete() {
        }
    }
}
