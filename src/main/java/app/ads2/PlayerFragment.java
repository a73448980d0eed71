package app.ads2;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;

import app.settings.UserSettings;

import com.galvotix.App;
import com.galvotix.R;
import com.galvotix.data.local.entity.Media;
import com.galvotix.ui.player.activities.EmbedActivity;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.interstitial.InterstitialAd;

/**
 * The servers of the live channel playing, in the player: a tap on its button runs the ad
 * network's interstitial first, then lists the channel's servers, and a pick plays that server.
 */
public class PlayerFragment extends Fragment {

    public Context context;
    public UserSettings settings;
    /** The channel playing, with its servers; null until its details come. */
    public Media media;

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        this.context = context;
        settings = ((App) requireActivity().getApplication()).settingsManager;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_player_servers, container, false);
        view.setOnClickListener(v -> {
            if (media == null) {
                return;
            }
            if (context.getString(R.string.admob).equals(settings.getSettings().getAdNetwork())) {
                InterstitialAd.load(context, settings.getSettings().getAdmobInterstitialId(), new AdRequest.Builder().build(),
                        new AdmobLoadCallback(this, media));
            } else if (context.getString(R.string.facebook).equals(settings.getSettings().getAdNetwork())) {
                com.facebook.ads.InterstitialAd ad = new com.facebook.ads.InterstitialAd(context, settings.getSettings().getFacebookInterstitialId());
                ad.setAdListener(new FacebookInterstitialListener3(this, ad, media));
                ad.loadAd();
            } else {
                playMedia(this, media);
            }
        });
        return view;
    }

    /** Lists the channel's servers; MediaQualityClickListener plays the one picked. */
    public static void playMedia(PlayerFragment fragment, Media media) {
        String[] servers = new String[media.getVideos().size()];
        for (int i = 0; i < servers.length; i++) {
            servers[i] = media.getVideos().get(i).getServer();
        }
        new AlertDialog.Builder(fragment.context, R.style.MyAlertDialogTheme)
                .setTitle(R.string.select_qualities)
                .setItems(servers, new MediaQualityClickListener(fragment, media))
                .show();
    }

    /** Opens an embedded server's link in the embed player. */
    public void openEmbed(String link) {
        context.startActivity(new Intent(context, EmbedActivity.class).putExtra("link", link));
    }
}
