/*
 * Click handler that, for kind 2, opens the banner link from the remote config settings with an
 * ACTION_VIEW intent; any other kind does nothing.
 */
package com.facebook.login;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import app.home.HomeFragment2;

/** Click dispatcher; kind 2 (HomeFragment2): the home banner opens its link. */
public final class HomeBannerClickListener implements View.OnClickListener {
    public final Object target;
    public final int kind;

    public HomeBannerClickListener(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        switch (kind) {
            case 2: {
                HomeFragment2 fragment = (HomeFragment2) target;
                // The link is parsed exactly as stored; if no installed activity can handle the
                // resulting URI, startActivity throws ActivityNotFoundException.
                fragment.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(fragment.remoteConfig.getSettings().getBannerLink())));
                break;
            }
            default:
                break;
        }
    }
}
