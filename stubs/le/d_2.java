package le;

import com.google.android.exoplayer2.trackselection.TrackSelectionParameters;

/**
 * Stand-in for a shrunk ExoPlayer track-selection internal that no served package names: only the
 * step ChoiceDialogClickListener's non-zero kind hands on to; it does nothing.
 */
public class d_2 {

    public static void n(TrackSelectionParameters parameters, d_2 selector, com.applovin.impl.adview.MyListAddAction item) {
    }

    public static class b_2 {
    }
}
