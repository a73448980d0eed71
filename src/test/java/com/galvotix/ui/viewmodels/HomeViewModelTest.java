package com.galvotix.ui.viewmodels;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;

import backend.BackendServer;

import com.galvotix.App;
import com.galvotix.Backend;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The home screen's view model as App's graph makes it for the screens. */
@RunWith(RobolectricTestRunner.class)
public class HomeViewModelTest {

    @Test
    public void suggestionIsSentWithTheSessionTokenAndItsAnswerPosted() {
        BackendServer backend = Backend.get();
        App app = (App) RuntimeEnvironment.getApplication();
        app.preferences.edit().putString("token", "{\"access_token\":\"tok123\"}").commit();
        HomeViewModel model = new ViewModelProvider(new ViewModelStore(), app.viewModelFactory).get(HomeViewModel.class);

        model.loadSuggestions("Sam", "More anime please");

        assertTrue(Backend.idleUntil(() -> model.suggestions.getValue() != null));
        BackendServer.Received sent = backend.received().stream().filter(r -> r.path.equals("/api/suggest")).findFirst().get();
        assertEquals("token=tok123&name=Sam&message=More%20anime%20please", sent.body);
    }
}
