/*
 * Reacts to LiveData emissions for three targets, chosen by kind. Kind 0 unboxes a Boolean for a
 * static helper. Kind 1 starts an auth-details fetch when the subscription status is "expired".
 * The default kind loads a media item's subtitle list into the player's subtitle adapter.
 */
package com.paypal.pyplcheckout.ui.feature.home.customviews;

import android.view.KeyEvent;

import androidx.lifecycle.Observer;

import com.galvotix.data.local.entity.Media;
import com.galvotix.ui.player.activities.EasyPlexMainPlayer;
import com.galvotix.ui.settings.SettingsActivity;

import java.util.List;

import app.ads2.SubtitleAdapter;
import subtitles.SubtitleItem;
import subscription.SubscriptionStatus;

public final class e0_2 implements Observer {
    public final int kind;
    public final KeyEvent.Callback target;

    public e0_2(KeyEvent.Callback target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onChanged(Object obj) {
        KeyEvent.Callback callback = this.target;
        switch (this.kind) {
            case 0:
                // A null Boolean throws NullPointerException on unboxing.
                boolean booleanValue = ((Boolean) obj).booleanValue();
                PayPalHomeBodyContainer.c((PayPalHomeBodyContainer) callback, booleanValue);
                return;
            case 1:
                SubscriptionStatus status = (SubscriptionStatus) obj;
                SettingsActivity activity = (SettingsActivity) callback;
                // The status string must be non-null and exactly "expired". As in d0_2, every such
                // emission adds another observer after requesting the auth details.
                if (status.getStatus().equals("expired")) {
                    activity.loginViewModel.getAuthDetails();
                    activity.loginViewModel.authDetailsLiveData.observe(activity,
                            new com.paypal.pyplcheckout.ui.feature.addressbook.view.customviews.o_2(activity,5));

                }
                return;
            default:
                Media videos = (Media) obj;
                EasyPlexMainPlayer easyPlexMainPlayer = (EasyPlexMainPlayer) callback;

                easyPlexMainPlayer.getClass();
                List<SubtitleItem> subs = videos.getSubtitles();
                SubtitleAdapter player = easyPlexMainPlayer.subtitleAdapter;
                EasyPlexMainPlayer clickHandler = easyPlexMainPlayer.subtitleListener;
                // notifyDataSetChanged is called before clickHandler and context are set, and
                // those two assignments apply to any binding that happens afterwards.
                player.items = subs;
                player.notifyDataSetChanged();
                player.clickHandler = clickHandler;
                player.context = easyPlexMainPlayer;

                return;
        }
    }
}
