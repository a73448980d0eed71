package com.applovin.impl;

import android.view.MenuItem;

import androidx.annotation.NonNull;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.MutableLiveData;

import com.google.android.material.navigation.NavigationView;


import io.reactivex.functions.Consumer;

/**
 * Posts the token-expiry status to its LiveData (LoginViewModel); on the home screen's drawer
 * (HomeFragment2), a chosen item closes the drawer.
 */
public final class i10 implements Consumer<Object>, NavigationView.OnNavigationItemSelectedListener {
    public final Object target;

    public i10(Object target) {
        this.target = target;
    }

    @Override
    public boolean onNavigationItemSelected(@NonNull MenuItem item) {
        ((DrawerLayout) ((Fragment) target).requireView()).closeDrawers();
        return true;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void accept(Object value) {
        ((MutableLiveData<Object>) target).setValue(value);
    }
}
