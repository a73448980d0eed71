package app.listeners;

/** An episode row's quality dialog: the quality picked (DialogChoiceListener) plays through the row, val$d. */
public class DetailsActivityHelper$QualitySelection {
    public final DetailsActivityHelper.CastPlaybackHelper val$d;

    public DetailsActivityHelper$QualitySelection(DetailsActivityHelper.CastPlaybackHelper row) {
        this.val$d = row;
    }
}
