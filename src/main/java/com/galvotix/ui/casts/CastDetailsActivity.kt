/*
 * Shows one cast member's details and media. onCreate reads the Cast from the intent and fetches
 * its details on a background scheduler into the view model's castDetail LiveData. It separately
 * loads the member's media into a MediaAdapter, and two observers push both results back into the
 * activity. The view model owns the Rx subscription through its compositeDisposable, while the
 * activity holds only the binding, which is released in onDestroy.
 */
package com.galvotix.ui.casts

import android.os.Bundle
import android.view.View

import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.AppDataBindingUtil
import androidx.lifecycle.ViewModelProvider

import app.cast.ui.ActivityObserver
import app.cast.ui.CastDetailsObserver
import app.cast.ui.MediaAdapter
import app.listeners.AdHelpers
import app.schedulers.ApiRequest
import support.ViewModelErrorConsumer

import com.criteo.publisher.LiveDataResultConsumer
import com.galvotix.R
import com.galvotix.data.model.credits.Cast
import com.galvotix.ui.viewmodels.MovieDetailViewModel

import common.ImageLoader

import app.settings.UserSettings as AppPreferences

import ct.Injector

import sq.ObservableSubscriber

import databinding.ItemCastDetailBinding

import util.Tools

class CastDetailsActivity : AppCompatActivity() {
    @JvmField
    var binding: ItemCastDetailBinding? = null

    lateinit var subscription: MediaAdapter

    lateinit var viewModelFactory: ViewModelProvider.Factory

    lateinit var movieDetailViewModel: MovieDetailViewModel

    var appPreferences: AppPreferences? = null


    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs first so that the lateinit viewModelFactory is set when the view model is
        // built below; reading it earlier would throw UninitializedPropertyAccessException.
        Injector.inject(this)
        super.onCreate(savedInstanceState)

        binding = AppDataBindingUtil.c(R.layout.item_cast_detail, this) as ItemCastDetailBinding

        binding?.apply {
            cardProgress.visibility = View.GONE
            layCast.visibility = View.VISIBLE
        }

        // A missing cast extra leaves this null, and the !! two lines down then throws
        // NullPointerException.
        val cast = getIntent().getParcelableExtra<Cast>("cast")
        movieDetailViewModel = ViewModelProvider(this, viewModelFactory)[MovieDetailViewModel::class.java]
        val imdbId = cast!!.id.toString()

        // Request the cast's details and keep the subscription in the view model
        val model = movieDetailViewModel
        val apiKey = model.settingsManager.settings.apiKey
        // subscribeOn moves the request off the main thread. Success is written to castDetail, and
        // errors go to the view model's error consumer.
        val request = AdHelpers.resolveSingle(model.mediaRepository.requestApi.getCastDetails(imdbId, apiKey).subscribeOn(ApiRequest.background))
        val observer = ObservableSubscriber<Cast>(LiveDataResultConsumer(model.castDetail), ViewModelErrorConsumer(model))
        request.subscribe(observer)
        // Adding the observer to compositeDisposable lets the view model dispose of the request
        // when it is cleared, so a late result does not outlive the screen.
        model.compositeDisposable.add(observer)

        movieDetailViewModel.castDetail.observe(this, CastDetailsObserver(this, 0))
        // The actor's media, page after page, with their count.
        subscription = MediaAdapter(this, movieDetailViewModel.settingsManager, ImageLoader())
        binding!!.mediaList.adapter = subscription
        movieDetailViewModel.getCastMedia(imdbId).observe(this, ActivityObserver(this, 0))

        Tools.applyWindowStyle(this)

    }

    companion object {
        const val initMarker = 0

    }

    override fun onDestroy() {
        super.onDestroy()
        // Dropping the binding releases the view hierarchy it references.
        binding = null
    }
}
