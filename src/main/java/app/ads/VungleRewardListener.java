/*
 * Of all the callbacks of com.vungle.warren.h0_2, only g acts: it plays the slide's media with the
 * stored type through the presenter. Every other callback, including the one that takes a
 * VungleException, is empty.
 */
package app.ads;

import com.galvotix.data.local.entity.Media;
import com.vungle.warren.error.VungleException;

/** The featured slide's Vungle rewarded ad: once it ends, the slide's media plays as its type. */
public final class VungleRewardListener implements com.vungle.warren.h0_2 {
    public final Media media;
    public final CarouselAdapter.DownloadAdapter presenter;
    public final String type;

    public VungleRewardListener(Media media, CarouselAdapter.DownloadAdapter presenter, String type) {
        this.media = media;
        this.presenter = presenter;
        this.type = type;
    }

    /**
     * The exception is dropped, so on this callback nothing plays.
     */
    @Override
    public void a(VungleException exception, String id) {
    }

    @Override
    public void b(String id) {
    }

    @Override
    public void c(String id) {
    }

    @Override
    public void d(String id) {
    }

    @Override
    public void e(String id) {
    }

    @Override
    public void f(String id) {
    }

    @Override
    public void g(String id, boolean completed, boolean clicked) {
        // The completed and clicked flags are ignored; the media plays whatever they hold.
        presenter.playAs(media, type);
    }

    @Override
    public void h(String id) {
    }

    @Override
    public void i(String id) {
    }
}
