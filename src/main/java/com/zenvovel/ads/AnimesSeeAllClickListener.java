/*
 * Opens the animes category listing from the home fragment on click, using the literal "animes"
 * and the animes string. Kinds other than 1 ignore every click.
 */
package com.zenvovel.ads;

import android.view.View;
import app.home.HomeFragment2;
import app.util.ViewUtils;
import com.galvotix.R;

/** Click dispatcher; kind 1 (HomeFragment2): the animes row's "see all". */
public final class AnimesSeeAllClickListener implements View.OnClickListener {
    public final Object target;
    public final int kind;

    public AnimesSeeAllClickListener(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        switch (kind) {
            case 1: {
                HomeFragment2 fragment = (HomeFragment2) target;
                // Everything is read from the fragment at click time, so a detached fragment makes
                // requireActivity throw IllegalStateException.
                ViewUtils.openCategory(fragment.requireActivity(), "animes", fragment.getString(R.string.animes), fragment.remoteConfig, fragment.dataSource);
                break;
            }
            default:
                break;
        }
    }
}
