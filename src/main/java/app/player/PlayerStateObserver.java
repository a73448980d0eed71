/*
 * One androidx Observer class whose kind, fixed at construction, picks one of five unrelated
 * reactions to a new value. Each branch casts target and the value to the types it expects. Kind 0
 * passes shipping methods to a PayPal view. Kind 1 tells the user a subscription ended and
 * restarts at the splash screen. Kind 2 submits a paged list to an adapter. Kind 3 sets up the
 * player's episode list, and any other kind fills in resume progress on a history row. If kind
 * does not match the real types of target or the value, the cast throws ClassCastException.
 */
package app.player;

import android.content.Intent;
import android.os.Build;
import android.view.View;
import android.widget.Toast;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.player2.EpisodeAdapter;

import androidx.paging.PagedList;

import com.galvotix.data.model.auth.UserAuthInfo;
import com.galvotix.data.model.media.Resume;
import com.galvotix.ui.player.activities.EasyPlexMainPlayer;
import com.galvotix.ui.player.activities.EpisodesListCallback;
import com.galvotix.ui.player.activities.EpisodesLoader;
import com.galvotix.ui.splash.SplashActivity;
import com.paypal.pyplcheckout.data.model.pojo.ShippingMethods;
import com.paypal.pyplcheckout.ui.feature.shipping.view.PayPalShippingMethodsInfoView;

import databinding.ItemResumeBinding;

import com.galvotix.ui.player.activities.EpisodesLoader.AnimeDetailsPresenter;

import app.home.HomeFragment2;

import app.listeners.MultiCallbackAdapter;

import lists.PagedListHolder;

import qv.c_2;

import app.util.GridSpacingDecoration;
import app.util.ViewUtils;

public final class PlayerStateObserver implements Observer {
    /**
     * Any value other than 0 to 3 falls to the default resume branch, so an unknown kind is not
     * rejected.
     */
    public final int kind;
    /**
     * Held as Object and cast on each call. The type it must have depends on kind.
     */
    public final Object target;

    public PlayerStateObserver(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    // kind selects which target type and value this observer handles
    @Override public final void onChanged(Object object) {
        switch(this.kind){
            case 0:
                PayPalShippingMethodsInfoView.b((PayPalShippingMethodsInfoView)target, (ShippingMethods)object);
                return;
            case 1:
                UserAuthInfo userAuthInfo = (UserAuthInfo)object;
                // API 25 shows the message through the toast wrapper instead of the platform Toast
                if (Build.VERSION.SDK_INT == 25) {
                    c_2 toast = c_2.a(((HomeFragment2)target).requireActivity(), "You Subscription has ended !");
                    toast.b(new com.google.android.exoplayer2.q0_2());
                    toast.show();
                } else {
                    Toast.makeText(((HomeFragment2)target).requireActivity(), "You Subscription has ended !", Toast.LENGTH_SHORT).show();
                }
                // requireActivity() throws IllegalStateException if the fragment is no longer
                // attached when the value arrives.
                Intent intent = new Intent(((HomeFragment2)target).requireActivity(), SplashActivity.class);
                ((HomeFragment2)target).startActivity(intent);
                ((HomeFragment2)target).requireActivity().finish();
                return;
            case 2:
                ((PagedListHolder)target).owner.adapter.submitList((PagedList)object);
                return;
            case 3:
                PagedList pagedList = (PagedList)object;
                AnimeDetailsPresenter presenter = ((EpisodesListCallback)target).presenter;
                // A null list skips layout setup and loading, but the adapter is still attached
                // below.
                if (pagedList != null) {
                    EasyPlexMainPlayer mainPlayer = presenter.this$0.host.player;
                    // A new horizontal LinearLayoutManager is set on each non-null emission,
                    // replacing the one before it.
                    mainPlayer.binding.rvEpisodes.setLayoutManager(new LinearLayoutManager(mainPlayer, RecyclerView.HORIZONTAL, false));
                    EpisodesLoader loader = presenter.this$0;
                    EasyPlexMainPlayer mainPlayer2 = loader.host.player;
                    // addItemDecoration appends, so each non-null emission adds one more spacing
                    // decoration to the episode list.
                    mainPlayer2.binding.rvEpisodes.addItemDecoration(new GridSpacingDecoration(1, ViewUtils.dpToPx(mainPlayer2, 0)));
                    loader.host.player.episodesAdapter.f(pagedList);
                }
                EasyPlexMainPlayer mainPlayer3 = presenter.this$0.host.player;
                // Runs for null lists too, so the list view always ends up bound to the player's
                // episodes adapter.
                mainPlayer3.binding.rvEpisodes.setAdapter(mainPlayer3.episodesAdapter);
                return;
            default:
                // Default branch: target is a history row holder, and the value is a Resume that
                // may be null.
                Resume resume = (Resume)object;
                ItemResumeBinding binding = ((EpisodeAdapter.HistoryHolder)target).binding;
                if (resume != null && resume.getResumePosition() != null) {
                    // The user id is null-checked before it is unboxed. resume.getDeviceId() must
                    // be non-null, or equals throws NullPointerException.
                    EpisodeAdapter episodeAdapter = ((EpisodeAdapter.HistoryHolder)target).owner;
                    // progress is shown only for the signed-in user's resume on this device
                    if (episodeAdapter.authManager.getUserInfo().getId() != null && episodeAdapter.authManager.getUserInfo().getId().intValue() == resume.getUserId() && resume.getDeviceId().equals(ViewUtils.getDeviceId(episodeAdapter.context))) {
                        // Percent watched: a position of 1800 in a duration of 3600 gives
                        // 1800*100.0/3600 = 50.0, shown as 50. A null duration throws on unboxing.
                        // A zero duration gives Infinity or NaN, which the int cast turns into
                        // Integer.MAX_VALUE or 0.
                        double progress = (resume.getResumePosition().intValue() * 100D) / resume.getMovieDuration().intValue();
                        binding.resumeProgressLayout.setVisibility(View.VISIBLE);
                        binding.resumeProgressBar.setProgress((int)progress);
                        String s2 = ViewUtils.formatTime(MultiCallbackAdapter.getRemainingTime(resume, resume.getMovieDuration()), true);
                        binding.timeRemaining.setText(s2);
                        return;
                    }
                }
                // Reached when there is no resume or position, or when the resume belongs to
                // another user or device. Only the remaining-time text is hidden; the progress
                // layout keeps the visibility it had before.
                binding.timeRemaining.setVisibility(View.GONE);
        }
    }
}
