/*
 * Handles a loaded cast member by wiring the three social buttons on the cast details screen,
 * hiding the loading view and revealing the social layout. Any other type forwards a Boolean
 * emission to the fragment's static helper.
 */
package app.cast.ui;

import android.view.View;

import androidx.lifecycle.Observer;

import app.credits.CastMember;
import app.listeners.ClickActionListener;

import com.galvotix.ui.casts.CastDetailsActivity;
import com.paypal.pyplcheckout.ui.feature.home.fragments.HomeFragment;

public final class CastDetailsObserver implements Observer {
    public final int type;
    public final Object activity;

    public CastDetailsObserver(Object activity, int type) {
        this.type = type;
        this.activity = activity;
    }

    @Override
    public final void onChanged(Object data) {
        switch (type) {
            case 0:
                CastMember castMember = (CastMember) data;
                CastDetailsActivity castDetailsActivity = (CastDetailsActivity) activity;
                // Each button gets a different listener class, and the type argument picks that
                // class's cast-member branch.
                castDetailsActivity.binding.socialButton.setOnClickListener(new ClickActionListener(1, castDetailsActivity, castMember));

                castDetailsActivity.binding.facebookButton.setOnClickListener(new ActionClickListener(0, castDetailsActivity, castMember));

                castDetailsActivity.binding.instagramButton.setOnClickListener(new MenuClickListener(0, castDetailsActivity, castMember));

                // Visibility changes come after all three listeners are attached, so the social
                // layout appears already wired.
                castDetailsActivity.binding.loadingView.setVisibility(View.GONE);

                castDetailsActivity.binding.socialLayout.setVisibility(View.VISIBLE);
                break;
            default:
                HomeFragment.s((HomeFragment) activity, (Boolean) data);
                break;
        }

    }
}
