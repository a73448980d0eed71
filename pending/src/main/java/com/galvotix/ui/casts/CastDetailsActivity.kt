package com.galvotix.ui.casts

import android.os.Bundle
import android.view.View

import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.g_2
import androidx.lifecycle.ViewModelProvider

import app.listeners.ActivityObserver
import support.RxSupport
import support.ViewModelErrorConsumer

import com.applovin.impl.adview.y_2
import com.galvotix.R
import com.galvotix.data.model.credits.Cast
import com.galvotix.ui.viewmodels.MovieDetailViewModel

import core.AppPreferences

import ct.b_2

import er.a_2

import sq.f_2

import databinding.ItemCastDetailBinding

import utils.Tools

class CastDetailsActivity : AppCompatActivity() {
    var binding: ItemCastDetailBinding? = null

    lateinit var viewModelFactory: ViewModelProvider.Factory

    lateinit var movieDetailViewModel: MovieDetailViewModel

    var appPreferences: AppPreferences? = null


    override fun onCreate(savedInstanceState: Bundle?) {
        b_2.i(this)
        super.onCreate(savedInstanceState)

        binding = g_2.c(R.layout.item_cast_detail, this) as ItemCastDetailBinding

        binding?.apply {
            // The content is shown and the progress hidden at once, before the request below has
            // returned.
            cardProgress.visibility = View.GONE
            layCast.visibility = View.VISIBLE
        }

        // The "cast" extra is required, because the !! below throws if it is absent.
        val cast = getIntent().getParcelableExtra<Cast>("cast")
        // viewModelFactory is lateinit, so reading it before it is assigned throws
        // UninitializedPropertyAccessException.
        movieDetailViewModel = ViewModelProvider(this, viewModelFactory)[MovieDetailViewModel::class.java]
        val imdbId = cast!!.id.toString()

        // Request the cast's details and keep the subscription in the view model
        val model = movieDetailViewModel
        val apiKey = model.settingsManager.settings.apiKey
        val request = RxSupport.prepare(model.mediaRepository.requestApi.getCastDetails(imdbId, apiKey).g(a_2.b))
        val observer = f_2<Cast>(y_2(model.castDetail, 7), ViewModelErrorConsumer(model))
        request.c(observer)
        model.compositeDisposable.a(observer)

        // With this activity as lifecycle owner, updates stop once it is destroyed.
        movieDetailViewModel.castDetail.observe(this, ActivityObserver(this, 1))

        Tools.applyWindowStyle(this)

    }

    companion object {
        const val DEFAULT_STATE = 0

    }

    override fun onDestroy() {
        super.onDestroy()
        // Clearing the binding stops this field from holding the destroyed activity's views.
        binding = null
    }
}
