/*
 * Click listener whose int type picks one of four actions and decides how first and second are
 * cast. Type 0 builds a bottom-anchored, full-size report dialog that shows an anime's name and
 * poster, with close and submit handlers. Type 1 forwards the click to
 * PayPalPoliciesAndRightsLinkView.f. Type 2 and any other value open the settings screen, from a
 * series details activity or from a media list item's adapter, and then dismiss the dialog passed
 * in second.
 */
package app.listeners;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.galvotix.R;
import com.galvotix.data.local.entity.Media;
import com.galvotix.ui.animes.AnimeDetailsActivity;
import com.galvotix.ui.seriedetails.SerieDetailsActivity;
import com.galvotix.ui.settings.SettingsActivity;
import com.paypal.pyplcheckout.ui.feature.home.customviews.PayPalPoliciesAndRightsLinkView;

import app.ads2.MediaListAdapter;
import app.util.ViewUtils;

public final class MenuClickListener implements View.OnClickListener {
    public final int type;
    /**
     * Untyped holders: for type 0 an AnimeDetailsActivity and a Media, for type 1 a String and the
     * links view, for type 2 an activity and a Dialog, otherwise a view holder and a Dialog.
     */
    public final Object first;
    public final Object second;

    public MenuClickListener(int type, Object first, Object second) {
        this.type = type;
        this.first = first;
        this.second = second;
    }

    @Override
    public final void onClick(View view) {
        switch (this.type) {
            case 0: {
                AnimeDetailsActivity animeDetailsActivity = (AnimeDetailsActivity) this.first;
                Media media = (Media) this.second;
                String name = media.getName();
                String poster = media.getPosterPath();
                Dialog dialog2 = new Dialog(animeDetailsActivity);
                // Feature 1 is Window.FEATURE_NO_TITLE. It has to be requested before
                // setContentView, or the platform throws.
                dialog2.requestWindowFeature(1);
                dialog2.setContentView(R.layout.dialog_report);
                // Not cancelable, so back presses and touches outside the dialog do not close it.
                dialog2.setCancelable(false);
                WindowManager.LayoutParams layoutParams = DialogWindowHelper.createLayoutParams(dialog2.getWindow(), 0);
                WindowHelpers.copyWindowAttributes(dialog2, layoutParams);
                // 80 is Gravity.BOTTOM, and -1 is MATCH_PARENT for both width and height.
                layoutParams.gravity = 80;
                layoutParams.width = -1;
                layoutParams.height = -1;
                EditText editText = (EditText) dialog2.findViewById(R.id.et_post);
                TextView textView = (TextView) dialog2.findViewById(R.id.movietitle);
                ImageView imageView = (ImageView) dialog2.findViewById(R.id.image_movie_poster);
                textView.setText(name);
                ViewUtils.loadImage(animeDetailsActivity, poster, imageView);
                dialog2.findViewById(R.id.bt_close).setOnClickListener(new AnimeDismissClickListener(dialog2, 0));
                // The report handler receives the EditText itself rather than its text, so it
                // reads whatever the user has typed at the moment of the tap.
                dialog2.findViewById(R.id.view_report).setOnClickListener(new ActionClickListener2(animeDetailsActivity, editText, name, dialog2, 0));
                dialog2.show();
                // Applied after show so that the shown window takes the bottom gravity and full
                // size set above.
                dialog2.getWindow().setAttributes(layoutParams);
                dialog2.findViewById(R.id.bt_close).setOnClickListener(new DialogCloseClickListener(dialog2, 0));
                dialog2.show();
                dialog2.getWindow().setAttributes(layoutParams);
                return;
            }
            case 1: {
                PayPalPoliciesAndRightsLinkView.f((String) this.first, (PayPalPoliciesAndRightsLinkView) this.second, view);
                return;
            }
            case 2: {
                SerieDetailsActivity activity = (SerieDetailsActivity) this.first;
                Dialog dialog3 = (Dialog) this.second;
                activity.startActivity(new Intent(activity, SettingsActivity.class));
                dialog3.dismiss();
                return;
            }
            default: {
                // this$0 is the adapter that owns the view holder; its context is used to start
                // the settings activity.
                MediaListAdapter adapter = ((MediaListAdapter.MediaViewHolder) this.first).this$0;
                adapter.context.startActivity(new Intent(adapter.context, SettingsActivity.class));
                ((Dialog) this.second).dismiss();
                return;
            }
        }
    }

}
