/*
 * Listens to the video-ad SDK's callbacks for a history entry. Only g has a body: it resumes
 * playback through continueAfterAd. All the other callbacks are empty.
 */
package app.player2;

import com.galvotix.data.local.entity.History;
import com.vungle.warren.error.VungleException;

public final class VungleAdListener implements com.vungle.warren.h0_2 {
    private final PlayerFragment.HistoryActionHandler owner;
    private final History history;

    public VungleAdListener(PlayerFragment.HistoryActionHandler owner, History history) {
        this.owner = owner;
        this.history = history;
    }

    @Override
    public void i(String s) {

    }

    @Override
    public void a(VungleException e, String s) {

    }

    @Override
    public void c(String s) {

    }

    @Override
    public void d(String s) {

    }

    @Override
    public void e(String s) {

    }

    @Override
    public void h(String s) {

    }

    @Override
    public void g(String s, boolean reward, boolean b1) {
        // Playback resumes whatever the boolean arguments hold, because neither of them is read.
        owner.continueAfterAd(history);
        owner.fragment.userSettings.getSettings().getVunglePlacementId();

        new VungleShowCallback();
    }

    @Override
    public void f(String s) {

    }

    @Override
    public void b(String s) {

    }
}
