/*
 * Handles clicks for three unrelated screens; `kind` picks the branch, and `target` and `item` are
 * cast to the types that branch expects. Kind 0 opens a full-screen comments dialog for a media
 * item when the user has an access token, and otherwise shows a login snackbar. Kind 1 opens
 * settings and then closes a dialog. Any other kind opens a confirmation dialog for removing an
 * anime from watch history. The constructor arguments must match the kind given, or the first
 * click fails with ClassCastException.
 */
package app.listeners;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.ads.CategoryAdapter;

import com.galvotix.R;
import com.galvotix.data.local.entity.Animes;
import com.galvotix.data.local.entity.Media;
import com.galvotix.ui.animes.AnimeDetailsActivity;
import com.galvotix.ui.settings.SettingsActivity;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.snackbar.Snackbar;

public final class AnimeActionClickListener implements View.OnClickListener {
    /**
     * Kind 0 expects target as AnimeDetailsActivity and item as Media; kind 1 expects a
     * CategoryAdapter.EpisodeActionsBuilder and a Dialog; every other value expects an
     * od.HistoryAdapter.HistoryViewHolder and an Animes.
     */
    public final int kind;
    public final Object target;
    public final Object item;

    public AnimeActionClickListener(int kind, Object target, Object item) {
        this.kind = kind;
        this.target = target;
        this.item = item;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0:
                {
                    AnimeDetailsActivity activity = (AnimeDetailsActivity) this.target;
                    // A null access token means the user is not logged in, which sends the click
                    // to the snackbar branch instead of the comments dialog.
                    if (activity.tokenManager.getUserAuthInfo().getAccessToken() != null) {
                        String id = ((Media) this.item).getId();
                        // Replaces the activity's comments adapter each time the dialog opens; the
                        // comment listener set below is attached to this new instance.
                        activity.commentsAdapter = new adapters.CommentsAdapter();
                        Dialog dialog = new Dialog(activity);
                        // Feature 1 is Window.FEATURE_NO_TITLE; it has to be requested before
                        // setContentView, or the framework throws.
                        dialog.requestWindowFeature(1);
                        dialog.setContentView(R.layout.dialog_comments);
                        dialog.setCancelable(false);
                        WindowManager.LayoutParams params = DialogWindowHelper.createLayoutParams(dialog.getWindow(), 0);
                        WindowHelpers.copyWindowAttributes(dialog, params);
                        // -1 is MATCH_PARENT for both sizes and gravity 80 is Gravity.BOTTOM, so
                        // the dialog fills the screen from the bottom edge; these params are
                        // applied to the window after show().
                        params.width = -1;
                        params.height = -1;
                        params.gravity = 80;
                        RecyclerView commentsList = (RecyclerView) dialog.findViewById(R.id.rv_comments);
                        commentsList.setHasFixedSize(true);
                        commentsList.setNestedScrollingEnabled(false);
                        // Orientation 1 is vertical, and the list is not reversed.
                        commentsList.setLayoutManager(new LinearLayoutManager(activity, 1, false));
                        commentsList.addItemDecoration(new app.util.GridSpacingDecoration(1, app.util.ViewUtils.dpToPx(activity, 0)));
                        activity.commentsAdapter.commentListener = new AnimeCommentsListener(activity, id);
                        TextView commentTotal = (TextView) dialog.findViewById(R.id.comment_total);
                        FloatingActionButton addCommentButton = (FloatingActionButton) dialog.findViewById(R.id.add_comment_btn);
                        EditText commentMessage = (EditText) dialog.findViewById(R.id.comment_message);
                        LinearLayout noCommentView = (LinearLayout) dialog.findViewById(R.id.no_comment_found);
                        // The id is parsed to an int for loading, so a non-numeric id throws
                        // NumberFormatException before the dialog is shown.
                        activity.commentsViewModel.loadComments(Integer.parseInt(id));
                        final CommentsObserver commentsObserver = new CommentsObserver(activity, commentsList, noCommentView, commentTotal, addCommentButton, commentMessage, id);
                        // The activity is the lifecycle owner here. Without the removal in the
                        // dismiss listener, the observer would keep updating this closed dialog's
                        // views until the activity is destroyed, and each reopening would add
                        // another observer.
                        activity.commentsViewModel.commentsLiveData.observe(activity, commentsObserver);
                        dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                            @Override
                            public void onDismiss(DialogInterface d) {
                                activity.commentsViewModel.commentsLiveData.removeObserver(commentsObserver);
                            }
                        });
                        dialog.show();
                        dialog.getWindow().setAttributes(params);
                        dialog.findViewById(R.id.bt_close).setOnClickListener(new DialogCloseListener(dialog, 0));
                        dialog.show();
                        dialog.getWindow().setAttributes(params);
                    } else {
                        // Duration 0 is Snackbar.LENGTH_LONG; the empty text is never seen because
                        // the inflated login layout is added below.
                        Snackbar snackbar = Snackbar.make(activity.binding.coordinatorLayout, "", 0);
                        View loginView = activity.getLayoutInflater().inflate(R.layout.snackbar_login, null);
                        View snackbarView = snackbar.getView();
                        // Colour 0 is fully transparent, and the padding is zeroed, so only the
                        // custom login view shows.
                        snackbarView.setBackgroundColor(0);
                        Snackbar.SnackbarLayout snackbarLayout = (Snackbar.SnackbarLayout) snackbarView;
                        snackbarLayout.setPadding(0, 0, 0, 0);
                        loginView.findViewById(R.id.tv_undo).setOnClickListener(new ActionClickListener3(0, activity, snackbar));
                        // Index 0 places the login view ahead of the snackbar's default children.
                        snackbarLayout.addView(loginView, 0);
                        snackbar.show();
                    }
                    return;
                }
            case 1:
                {
                    CategoryAdapter adapter = ((CategoryAdapter.EpisodeActionsBuilder) this.target).outer;
                    // The settings screen is started from the adapter's context first, then the
                    // dialog passed as item is dismissed.
                    adapter.context.startActivity(new Intent(adapter.context, SettingsActivity.class));
                    ((Dialog) this.item).dismiss();
                    return;
                }
            default:
                {
                    od.HistoryAdapter.HistoryViewHolder callback = (od.HistoryAdapter.HistoryViewHolder) this.target;
                    // getClass() throws NullPointerException here when target is null, before any
                    // dialog is built.
                    callback.getClass();
                    od.HistoryAdapter owner;
                    Dialog dialog = new Dialog((owner = callback.adapter).context);
                    WindowManager.LayoutParams params = DialogWindowHelper.createLayoutParams(AdCallbackHandler.setupDialogWindow(dialog, 1, R.layout.dialog_remove_movie_from_history, false), 0);
                    WindowHelpers.copyWindowAttributes(dialog, params);
                    params.gravity = 80;
                    params.width = -1;
                    params.height = -1;
                    TextView movieTitleView = (TextView) dialog.findViewById(R.id.movietitle);
                    TextView overviewView = (TextView) dialog.findViewById(R.id.text_overview_label);
                    Animes animes = (Animes) this.item;
                    movieTitleView.setText(animes.getName());
                    // The message is the confirmation string, a space, then the anime name
                    // followed directly by the from-history string, with no space added between
                    // those two.
                    overviewView.setText(owner.context.getString(R.string.are_you_sure_to_delete_from_your_watching_history) + " "
                            + animes.getName() + owner.context.getString(R.string.from_your_history));
                    dialog.findViewById(R.id.view_delete_from_history)
                            .setOnClickListener(new com.paypal.pyplcheckout.ui.utils.AnimeHistoryDeleteClickListener(callback, animes, dialog, 2));
                    // Both cancel and the close button only dismiss the dialog; nothing is
                    // deleted.
                    dialog.findViewById(R.id.text_view_cancel).setOnClickListener(new DialogCloseListener(dialog, 0));
                    dialog.show();
                    dialog.getWindow().setAttributes(params);
                    dialog.findViewById(R.id.bt_close).setOnClickListener(new DialogCloseListener(dialog, 0));
                    dialog.show();
                    dialog.getWindow().setAttributes(params);
                    return;
                }
        }
    }
}
