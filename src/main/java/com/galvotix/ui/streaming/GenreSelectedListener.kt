/*
 * Handles genre selections in StreamingFragment's AdapterView. It reveals the selected-genre
 * panel, writes the genre id into the view model, and observes the LiveData that
 * LiveDataSwitchMap.a builds from genreId and GenreStreamsMapper. Each selection first removes the
 * observer added by the previous selection, so at most one SearchResultObserver from this listener
 * stays attached.
 */
package com.galvotix.ui.streaming

import android.view.View
import android.widget.AdapterView
import androidx.lifecycle.LiveDataSwitchMap
import com.galvotix.data.model.genres.Genre
import transforms.GenreStreamsMapper

internal class GenreSelectedListener(@JvmField val fragment: StreamingFragment) :
    AdapterView.OnItemSelectedListener {
    /**
     * Stays null until the first selection. Afterwards it detaches the observer that the most
     * recent selection attached.
     */
    private var removePreviousObserver: (() -> Unit)? = null

    override fun onItemSelected(
        parent: AdapterView<*>, v: View?, position: Int, id: Long
    ) {
        fragment.binding!!.genrePlaceholder.visibility = View.GONE
        fragment.binding!!.selectedGenreLayout.visibility = View.VISIBLE
        // The adapter's items must be Genre objects, or this cast throws.
        val selectedGenre = parent.getItemAtPosition(position) as Genre
        val genreId = selectedGenre.id
        val genreName = selectedGenre.getName()
        fragment.binding!!.selectedGenreName.text = genreName
        // genreId holds the id as a string and is updated before the new stream is built.
        fragment.genresViewModel!!.genreId.value = genreId.toString()
        val viewModel = fragment.genresViewModel!!
        // A fresh observer replaces the previous one on every selection, tied to the view lifecycle.
        removePreviousObserver?.invoke()
        val streams = LiveDataSwitchMap.a(viewModel.genreId, GenreStreamsMapper(viewModel))
        val observer = SearchResultObserver(
            this, genreName
        )
        streams.observe(
            fragment.viewLifecycleOwner, observer
        )
        removePreviousObserver = { streams.removeObserver(observer) }
    }

    override fun onNothingSelected(parentView: AdapterView<*>?) {}
}
