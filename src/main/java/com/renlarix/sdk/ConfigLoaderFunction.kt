package com.renlarix.sdk

import com.renlarix.sdk.exception.BaseError
import app.home.HomeFragment2
import app.home.PagingSourceFactory

/** Either forwards an ad error to [AdController] or builds paged results for a query, selected by [kind]. */
class ConfigLoaderFunction(val target: Any?, val kind: Int) : Function1<Any?, Any?> {


    override fun invoke(value: Any?): Any? {
        // Any kind other than 0 is a query lookup, and value must then be a String.
        return when (kind) {
            0 -> AdController.f(target as AdController, value as BaseError)
            // Each call builds a new paged list over a fresh data source factory.
            else -> PagingSourceFactory(target as HomeFragment2).invoke(value as String)
        }
    }

}
