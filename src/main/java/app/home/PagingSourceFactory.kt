package app.home

import androidx.paging.DataSource
import androidx.paging.LivePagedListBuilder
import androidx.paging.PositionalDataSource
import com.galvotix.data.local.entity.Media

/** The paged media of a home row's genre or category, by its name, for the row's "all" sheet. */
class PagingSourceFactory(val owner: HomeFragment2) :
    (String) -> Any {
    override fun invoke(key: String): Any {
        val dataSource = owner.dataSource
        val factory = object : DataSource.Factory<Int, Media>() {
            override fun create(): DataSource<Int, Media> = object : PositionalDataSource<Media>() {
                // Loading runs on the paging IO executor; the list is delivered on the main thread.
                override fun loadInitial(params: LoadInitialParams, callback: LoadInitialCallback<Media>) {
                    callback.onResult(dataSource.api.getCategory(key, dataSource.settingsManager.settings.apiKey).blockingFirst().data, 0)
                }

                override fun loadRange(params: LoadRangeParams, callback: LoadRangeCallback<Media>) {
                    callback.onResult(emptyList())
                }
            }
        }
        return LivePagedListBuilder(factory, HomeFragment2.pagedListConfig).build()
    }
}
