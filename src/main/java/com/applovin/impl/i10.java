/*
 * Serves two roles over one target. As a Consumer it stores each value in the target
 * MutableLiveData. As a drawer listener it treats the same target as a HomeFragment2: each
 * selection first closes the drawers, then picks an action by menu id, either showing the
 * suggestion dialog, delegating to ClickDispatcher kind 0, or delegating to AuthClickListener kind
 * 1.
 */
package com.applovin.impl;

import android.app.Dialog;
import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.lifecycle.MutableLiveData;

import app.home.AuthClickListener;
import app.home.ClickDispatcher;
import app.home.HomeFragment2;
import app.home.ProfileNameClickListener;

import com.galvotix.R;
import com.google.android.material.navigation.NavigationView;


import io.reactivex.functions.Consumer;

/**
 * Posts the token-expiry status to its LiveData (LoginViewModel); on the home screen's drawer
 * (HomeFragment2), a chosen item closes the drawer and opens the suggestion dialog, the website
 * or logs out.
 */
public final class i10 implements Consumer<Object>, NavigationView.OnNavigationItemSelectedListener {
    public final Object target;

    public i10(Object target) {
        this.target = target;
    }

    @Override
    public boolean onNavigationItemSelected(@NonNull MenuItem item) {
        HomeFragment2 fragment = (HomeFragment2) target;
        // The fragment's root view is cast to DrawerLayout, so the layout must have the drawer at
        // its root; the same view is handed to the delegated click handlers.
        View view = fragment.requireView();
        ((DrawerLayout) view).closeDrawers();
        if (item.getItemId() == R.id.nav_suggest) {
            Dialog dialog = new Dialog(fragment.requireActivity());
            dialog.setContentView(R.layout.dialog_suggest);
            EditText text = dialog.findViewById(R.id.et_post);
            dialog.findViewById(R.id.view_report).setOnClickListener(new ProfileNameClickListener(fragment, text, dialog));
            dialog.show();
        } else if (item.getItemId() == R.id.nav_website) {
            new ClickDispatcher(fragment, 0).onClick(view);
        } else if (item.getItemId() == R.id.nav_logout) {
            new AuthClickListener(fragment, 1).onClick(view);
        }
        // Returning true shows the item as selected for every id, even one that matches no branch.
        return true;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void accept(Object value) {
        ((MutableLiveData<Object>) target).setValue(value);
    }
}
