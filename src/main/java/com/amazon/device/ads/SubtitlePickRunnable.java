/*
 * Defers one of nine actions that each take a target and an argument, chosen by an opcode in b.
 * The largest, opcode 7, handles a picked subtitle. It sets the player's subtitle path from the
 * subtitle type and rebuilds the media model from the controller's current values plus that path.
 * It then stores and plays the model, refreshes the controller and applies the subtitle's
 * language. Opcode 6 branches on whether the release string is null.
 */
package com.amazon.device.ads;

import android.app.Activity;
import android.content.Context;
import android.net.Uri;

import com.applovin.impl.mediation.g_2;
import com.applovin.impl.yp_2;
import com.galvotix.ui.player.activities.EasyPlexMainPlayer;
import com.facebook.appevents.AccessTokenAppIdPair;
import com.facebook.appevents.AppEventQueue;
import com.facebook.appevents.SessionEventsState;
import com.google.android.exoplayer2.util.Util;
import com.google.android.exoplayer2.video.VideoRendererEventListener;
import com.inmobi.ads.controllers.a_2;
import com.inmobi.media.kc_2;
import com.ironsource.xj_2;
import com.unity3d.mediation.banner.LevelPlayBannerAdViewListener;

import dialogs.QualityDialogOwner;

import io.sentry.cache.b_2;
import io.sentry.cache.f_2;

import app.model.MediaLinkBuilder;

import app.controls.PlayerControlHost;

import subtitles.SubtitleItem;

import app.util.ViewUtils;

public final class SubtitlePickRunnable implements Runnable {
    // Selects which action run() performs.
    public final int b;
    public final Object c;
    /**
     * The argument passed alongside c; each case casts both fields to the types it expects.
     */
    public final Object d;

    public SubtitlePickRunnable(int opcode, Object target, Object argument) {
        this.b = opcode;
        this.c = target;
        this.d = argument;
    }

    @Override
    public final void run() {
        switch (b) {
            // Opcodes 0 to 5 and the default pass c and d, cast to their expected types, to one
            // method of the matching class.
            case 0:
                DTBAdMRAIDController.b((DTBAdMRAIDController) c, (String) d);
                return;
            case 1:
                g_2.t((g_2) c, (Activity) d);
                return;
            case 2:
                yp_2.c((Context) c, (String) d);
                return;
            case 3:
                AppEventQueue.d((AccessTokenAppIdPair) c, (SessionEventsState) d);
                return;
            case 4:
                VideoRendererEventListener.EventDispatcher dispatcher = (VideoRendererEventListener.EventDispatcher) c;
                int sdkInt = Util.SDK_INT;
                // The released decoder's name, carried in d, is forwarded to the dispatcher.
                dispatcher.decoderReleased((String) d);
                return;
            case 5:
                xj_2.n((xj_2) c, (LevelPlayBannerAdViewListener) d);
                return;
            case 6:
                f_2 cache = (f_2) c;
                String str = (String) d;
                // A null release is passed to b_2.a with the cache's a field, .options-cache and
                // release.json. A non-null release goes to the cache's h method with release.json.
                if (str == null) {
                    b_2.a(cache.a, ".options-cache", "release.json");
                    return;
                } else {
                    cache.h(str, "release.json");
                    return;
                }
            case 7:
                QualityDialogOwner qualityDialogOwner = (QualityDialogOwner) c;
                SubtitleItem subtitleItem = (SubtitleItem) d;
                // Subtitle file extension follows the subtitle type.
                if (subtitleItem.getType() != null && !subtitleItem.getType().isEmpty() && subtitleItem.getType().equals("ass")) {
                    // For example, type ass gives a file named 1.ass in the files/data folder
                    // under the player's package name.
                    qualityDialogOwner.player.subtitlePath = "file:///storage/emulated/0/Android/data/" + qualityDialogOwner.player.getPackageName() + "/files/data/" + "1" + ".ass";
                } else if (subtitleItem.getType() != null && !subtitleItem.getType().isEmpty() && subtitleItem.getType().equals("vtt")) {
                    qualityDialogOwner.player.subtitlePath = "file:///storage/emulated/0/Android/data/" + qualityDialogOwner.player.getPackageName() + "/files/data/" + "1" + ".vtt";
                } else {
                    // Any other type, including null, empty or srt, ends in .srt. The file name is
                    // 1 in every branch, so each pick points at the same name.
                    qualityDialogOwner.player.subtitlePath = "file:///storage/emulated/0/Android/data/" + qualityDialogOwner.player.getPackageName() + "/files/data/" + "1" + ".srt";
                }
                // Each later read goes through this player and its controller, cast to
                // PlayerControlHost every time; the cast fails if the controller is of another
                // type.
                EasyPlexMainPlayer easyPlexMainPlayer = qualityDialogOwner.player;
                // All controller values are read before refresh() is called further down, so the
                // model reflects the state at the moment the subtitle was picked.
                String str2 = ((PlayerControlHost) easyPlexMainPlayer.getController()).getMediaId();
                // This is the language held before the pick, and it goes into the model as the
                // second argument.
                String str3 = ((PlayerControlHost) easyPlexMainPlayer.getController()).getSubtitleLanguage();
                String str4 = ((PlayerControlHost) easyPlexMainPlayer.getController()).getMediaType();
                String str5 = ((PlayerControlHost) easyPlexMainPlayer.getController()).getServer();
                String valueOf = String.valueOf(((PlayerControlHost) easyPlexMainPlayer.getController()).getImage());
                // Arguments are positional: the server is passed before the media type, the
                // reverse of the read order above. The episode id is passed twice.
                // Integer.parseInt throws NumberFormatException for a null or non-numeric episode
                // number.
                MediaLinkBuilder media = MediaLinkBuilder.create(str2, str3, str5, str4, ((PlayerControlHost) easyPlexMainPlayer.getController()).getTitle(), String.valueOf(((PlayerControlHost) easyPlexMainPlayer.getController()).getLink()), valueOf, String.valueOf(ViewUtils.getPath(easyPlexMainPlayer, Uri.parse(easyPlexMainPlayer.subtitlePath))), Integer.parseInt(((PlayerControlHost) easyPlexMainPlayer.getController()).getEpisodePosition()), ((PlayerControlHost) easyPlexMainPlayer.getController()).getSerieId(), ((PlayerControlHost) easyPlexMainPlayer.getController()).getEpisodeId(), ((PlayerControlHost) easyPlexMainPlayer.getController()).getSeasonId(), ((PlayerControlHost) easyPlexMainPlayer.getController()).getEpisodeName(), ((PlayerControlHost) easyPlexMainPlayer.getController()).getSeasonId(), ((PlayerControlHost) easyPlexMainPlayer.getController()).seasonNumber.b, ((PlayerControlHost) easyPlexMainPlayer.getController()).getEpisodeId(), ((PlayerControlHost) easyPlexMainPlayer.getController()).getPremium(), ((PlayerControlHost) easyPlexMainPlayer.getController()).hls.b, ((PlayerControlHost) easyPlexMainPlayer.getController()).getExternalId(), ((PlayerControlHost) easyPlexMainPlayer.getController()).getPosterPath(), ((PlayerControlHost) easyPlexMainPlayer.getController()).introStart.b, ((PlayerControlHost) easyPlexMainPlayer.getController()).introEnd.b, ((PlayerControlHost) easyPlexMainPlayer.getController()).getGenre(), ((PlayerControlHost) easyPlexMainPlayer.getController()).getSerieName(), ((PlayerControlHost) easyPlexMainPlayer.getController()).voteAverage.b, ((PlayerControlHost) easyPlexMainPlayer.getController()).getHeader(), ((PlayerControlHost) easyPlexMainPlayer.getController()).getUserAgent(), ((PlayerControlHost) easyPlexMainPlayer.getController()).drm.b);
                // The model is stored on the player before playMediaLink, so currentMedia already refers
                // to the object being loaded.
                easyPlexMainPlayer.currentMedia = media;
                // Plays the rebuilt model, whose subtitle argument is the path ViewUtils.getPath
                // derives from subtitlePath.
                easyPlexMainPlayer.playMediaLink(media);
                ((PlayerControlHost) easyPlexMainPlayer.getController()).refresh();
                // onSubtitleReady runs only when subtitleHandler is set. The subtitle language is
                // applied last, after refresh().
                EasyPlexMainPlayer easyPlexMainPlayer2 = easyPlexMainPlayer.subtitleHandler;
                if (easyPlexMainPlayer2 != null) {
                    easyPlexMainPlayer2.onSubtitleReady();
                }
                ((PlayerControlHost) easyPlexMainPlayer.getController()).setSubtitleLanguage(subtitleItem.getLang());
                // The language comes from the picked subtitle item, not from the earlier value
                // read into str3.
                return;
            default:
                // Reached by every opcode other than 0 through 7.
                a_2.a((a_2) c, (kc_2) d);
                return;
        }
    }
}
