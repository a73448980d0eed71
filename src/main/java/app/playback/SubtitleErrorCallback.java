/*
 * Observes a subtitle list request. It discards each emitted list and ignores subscription and
 * completion, and on failure it shows a short toast with the empty-subtitles message.
 */
package app.playback;

import android.annotation.SuppressLint;
import android.widget.Toast;

import com.galvotix.R;
import com.galvotix.ui.player.activities.EasyPlexMainPlayer;

import java.util.List;

import org.jetbrains.annotations.NotNull;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

public final class SubtitleErrorCallback implements Observer {

    public final EasyPlexMainPlayer player;

    public SubtitleErrorCallback(EasyPlexMainPlayer player) {
        this.player =player;
    }

    @Override
    public final void onNext(Object o) {
       final List subtitles = (List) o;
   }

    @Override
    public final void onSubscribe(@NotNull Disposable d) {

    }

    @Override
    public final void onComplete() {

    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public final void onError(@NotNull Throwable e) {
        // The player activity passed to the constructor is used as the toast's context.
        Toast.makeText(player,R.string.substitles_empty,Toast.LENGTH_SHORT).show();
    }
}
