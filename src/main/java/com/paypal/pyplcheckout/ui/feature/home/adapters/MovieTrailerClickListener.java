/*
 * Stores a kind code and two untyped values, and casts them only when clicked, so a wrong type
 * fails at click time rather than at construction. Any kind other than 1 makes every click do
 * nothing.
 */
package com.paypal.pyplcheckout.ui.feature.home.adapters;

import android.view.View;

import com.galvotix.data.local.entity.Media;
import com.galvotix.ui.moviedetails.MovieDetailsActivity;

/** Click dispatcher; kind 1 (MovieDetailsActivity): the trailer button plays the movie's trailer. */
public final class MovieTrailerClickListener implements View.OnClickListener {
    public final int kind;
    public final Object target;
    public final Object item;

    public MovieTrailerClickListener(int kind, Object target, Object item) {
        this.kind = kind;
        this.target = target;
        this.item = item;
    }

    @Override
    public void onClick(View view) {
        // The target must be a MovieDetailsActivity and the item a Media, or this throws
        // ClassCastException.
        if (kind == 1) {
            ((MovieDetailsActivity) target).playTrailer((Media) item);
        }
    }
}
