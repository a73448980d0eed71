package com.galvotix.ui.streaming

import android.view.View
import android.widget.AdapterView
import androidx.lifecycle.p1_2
import com.galvotix.data.model.genres.Genre
import transforms.GenreStreamsMapper

/**
 * On selection, hides the placeholder, shows the genre name and stores the genre id as a string in
 * the view model.
 */
internal class GenreSelectedListener(@JvmField val fragment: StreamingFragment) :
    AdapterView.OnItemSelectedListener {
    override fun onItemSelected(
        parent: AdapterView<*>, v: View?, position: Int, id: Long
    ) {
        fragment.binding!!.genrePlaceholder.visibility = View.GONE
        fragment.binding!!.selectedGenreLayout.visibility = View.VISIBLE
        val selectedGenre = parent.getItemAtPosition(position) as Genre
        val genreId = selectedGenre.id
        val genreName = selectedGenre.getName()
        fragment.binding!!.selectedGenreName.text = genreName
        fragment.genresViewModel!!.genreId.value = genreId.toString()
        val viewModel = fragment.genresViewModel!!
        // A fresh observer is added on every selection, each tied to the view lifecycle.
        p1_2.a(viewModel.genreId, GenreStreamsMapper(viewModel)).observe(
            fragment.viewLifecycleOwner, SearchResultObserver(
                this, genreName
            )
        )
    }

    override fun onNothingSelected(parentView: AdapterView<*>?) {}
}
