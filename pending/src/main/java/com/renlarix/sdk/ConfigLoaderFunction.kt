package com.renlarix.sdk

import androidx.paging.LivePagedListBuilder
import com.renlarix.sdk.exception.BaseError
import datasource.QueryDataSourceFactory
import app.home.HomeFragment2

/** Either forwards an ad error to [AdController] or builds paged results for a query, selected by [kind]. */
class ConfigLoaderFunction(val target: Any?, val kind: Int) : Function1<Any?, Any?> {


    override fun invoke(value: Any?): Any? {
        // Any kind other than 0 is a query lookup, and value must then be a String.
        return when (kind) {
            0 -> AdController.f(target as AdController, value as BaseError)
            else -> {
                val query = value as String
                val repository = (target as HomeFragment2).viewModel.repository
                val dataSourceFactory = QueryDataSourceFactory(query, repository)
                // Each call builds a new paged list over a fresh data source factory.
                LivePagedListBuilder(dataSourceFactory, HomeFragment2.pagedListConfig).build()
            }
        }
    }

}
