/*
 * Handles clicks for several screens in one listener: action picks a branch and the branch casts
 * first and second to the types it needs. Branches either forward to another object, start an Rx
 * request with work on the io scheduler, build and show a confirmation dialog, toggle a series
 * between favorites and the watchlist, or move a single-row selection in a list adapter. The cast
 * types must match the action, or the click throws ClassCastException.
 */
package com.paypal.pyplcheckout.ui.utils

import app.ads.DialogDismissListener2
import app.ads.EpisodeCallback as EpisodeDetailsObserver
import app.ads.EpisodeRowAdapter
import android.app.Dialog
import android.view.View
import android.widget.TextView
import androidx.lifecycle.LiveDataSwitchMap
import androidx.recyclerview.widget.RecyclerView
import com.galvotix.R
import com.galvotix.data.local.entity.Media
import com.galvotix.data.model.episode.LatestEpisodes
import com.galvotix.ui.downloadmanager.ui.main.DownloadItem
import com.galvotix.ui.seriedetails.SerieDetailsActivity
import com.facebook.appevents.codeless.a_2
import com.ironsource.sdk.controller.w_2
import com.paypal.pyplcheckout.instrumentation.constants.PEnums
import details.FavoriteAddedObserver
import details.FavoriteRemovedObserver
import downloads.DownloadListAdapter
import app.listeners.WindowHelpers
import app.listeners.DialogWindowHelper
import app.listeners.LayoutParamsHelper
import helpers.RxHelper
import history.DeleteHistoryClickListener
import app.ads.DialogDismissListener2 as DialogCancelListener
import app.player2.PlayerFragment as HistoryAdapter
import app.home.HomeFragment2
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.Completable
import io.reactivex.schedulers.Schedulers
import logging.AppLogger
import selection.SelectableAdapter
import app.util.ViewUtils

/** Click listener that runs one of several actions, selected by [action], on the two held values. */
class ClickActionListener(val action: Int, val first: Any?, val second: Any?) : View.OnClickListener {

    override fun onClick(view: View) {
        when (action) {
            0 -> PYPLCheckoutUtils.f(first as PEnums.EventCode, second as PYPLCheckoutUtils, view)
            1 -> {
                // The nullable cast lets a missing listener turn the click into a no-op.
                val listener = first as DownloadListAdapter.ClickListener?
                listener?.onItemClicked(second as DownloadItem)
            }
            2 -> {
                val fragment = first as HomeFragment2
                // The switch-mapped LiveData is derived from the fragment's filter and is passed
                // to loadItems together with the clicked query string.
                val liveData = LiveDataSwitchMap.a(fragment.filterLiveData, w_2(fragment, 1))
                fragment.loadItems(second as String, liveData)
            }
            3 -> {
                val holder = first as EpisodeRowAdapter.EpisodeUpdateCallback
                // The numeric episode id is sent as a string, fetched on the io scheduler, and the
                // result is delivered to EpisodeDetailsObserver on the main thread.
                holder.outer.apiServices.getEpisodeDetails((second as LatestEpisodes).episodeId.toString())
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(EpisodeDetailsObserver(holder))
            }
            4 -> {
                val holder = first as HistoryAdapter.HistoryActionHandler
                val adapter = holder.fragment
                val dialog = Dialog(adapter.context)
                val params = LayoutParamsHelper.create(
                    DialogWindowHelper.setUp(dialog, 1, R.layout.dialog_remove_movie_from_history, false), 0
                )
                WindowHelpers.copyWindowAttributes(dialog, params)
                // 80 is Gravity.BOTTOM, and -1 for width and height is MATCH_PARENT, so the dialog
                // fills the window anchored at the bottom.
                params.gravity = 80
                params.width = -1
                params.height = -1
                val titleView = dialog.findViewById<TextView>(R.id.movietitle)
                val overviewView = dialog.findViewById<TextView>(R.id.text_overview_label)
                val media = second as Media
                titleView.text = media.title
                // The message is built as the prefix, a space, the title and then the suffix with
                // no separator, so the suffix string must start with its own spacing.
                overviewView.text = adapter.context.getString(R.string.are_you_sure_to_delete_from_your_watching_history) +
                    " " + media.title + adapter.context.getString(R.string.from_your_lists)
                dialog.findViewById<View>(R.id.view_delete_from_history)
                    .setOnClickListener(DeleteHistoryClickListener(holder, media, dialog))
                dialog.findViewById<View>(R.id.text_view_cancel).setOnClickListener(DialogCancelListener(dialog, 0))
                dialog.show()
                dialog.window!!.attributes = params
                dialog.findViewById<View>(R.id.bt_close).setOnClickListener(DialogDismissListener2(dialog, 1))
                dialog.show()
                dialog.window!!.attributes = params
            }
            5 -> {
                val activity = first as SerieDetailsActivity
                // The server favorites path is used only when online favorites are enabled
                // (setting equals 1) and an access token exists; otherwise the local watchlist is
                // toggled.
                if (activity.settingsManager.getSettings().getFavoriteOnline() == 1 &&
                    activity.tokenManager.getToken().getAccessToken() != null
                ) {
                    val inFavorite = activity.inFavorite
                    val media = second as Media
                    if (inFavorite) {
                        val favoriteRepository = activity.favoriteRepository
                        val id = media.id
                        RxHelper.prepare(favoriteRepository.api.removeFavoriteSerie(id).subscribeOn(Schedulers.io()))
                            .subscribe(FavoriteRemovedObserver(activity))
                        // The flag and icon change right away, without waiting for the request to
                        // finish.
                        activity.inFavorite = false
                        activity.binding.favoriteIcon.setImageResource(R.drawable.add_from_queue)
                    } else {
                        val favoriteRepository = activity.favoriteRepository
                        val id = media.id
                        RxHelper.prepare(favoriteRepository.api.addFavoriteSerie(id).subscribeOn(Schedulers.io()))
                            .subscribe(FavoriteAddedObserver(activity))
                        activity.inFavorite = true
                        activity.binding.favoriteIcon.setImageResource(R.drawable.ic_in_favorite)
                    }
                } else {
                    val series = activity.series
                    val mediaRepository = activity.mediaRepository
                    // The series id is stored as a string, so a non-numeric id throws
                    // NumberFormatException here.
                    val serieId = Integer.parseInt(series.id)
                    // The watchlist lookup runs synchronously on the thread handling the click.
                    if (mediaRepository.watchlistDao.isSerieAdded(serieId)) {
                        AppLogger.log("Removed From Watchlist")
                        activity.serieDetailViewModel.removeFromWatchlist(series)
                        activity.binding.favoriteIcon.setImageResource(R.drawable.add_from_queue)
                        ViewUtils.showToast(activity.applicationContext, "Removed: " + series.name)
                        activity.serieDetailViewModel.removeFromWatchlist(series)
                    } else {
                        AppLogger.log("Added To Watchlist")
                        val viewModel = activity.serieDetailViewModel
                        AppLogger.log("Serie Added To Watchlist")
                        val addAction = a_2(viewModel, series)
                        // The insert runs on the io scheduler, and its disposable is kept in the
                        // view model's composite disposable.
                        val disposable = Completable.fromAction(addAction).subscribeOn(Schedulers.io()).subscribe()
                        viewModel.compositeDisposable.add(disposable)
                        activity.binding.favoriteIcon.setImageResource(R.drawable.ic_in_favorite)
                        ViewUtils.showToast(activity.applicationContext, "Added: " + series.name)
                    }
                }
            }
            else -> {
                val adapter = first as SelectableAdapter
                val holder = second as RecyclerView.ViewHolder
                val position = holder.bindingAdapterPosition
                val selected = adapter.selectedPosition
                // For example, if row 2 is selected and row 5 is clicked, rows 2 and 5 are redrawn
                // and onItemSelected(5) runs. Clicking the selected row again triggers nothing. A
                // stored value of -1 means no row was selected yet, so only the new row is
                // redrawn.
                if (position != selected) {
                    if (selected != -1) {
                        adapter.notifyItemChanged(selected)
                    }
                    adapter.notifyItemChanged(position)
                    adapter.onItemSelected.invoke(position)
                }
                adapter.selectedPosition = position
            }
        }
    }

}
