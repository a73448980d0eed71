package app.home

import androidx.arch.core.executor.ArchTaskExecutor
import androidx.fragment.app.f0_2
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.asCoroutineDispatcher
import paging.DataSourceSupplier
import paging.LivePagedListData
import paging.SuspendingSourceFactory

class PagingSourceFactory(val owner: HomeFragment) :
    (String) -> Any {
    override fun invoke(key: String): Any {
        val dataSource = owner.dataSource.createFactory(key, true, false)
        val config = HomeFragment.adRequestConfig
        val ioExecutor = ArchTaskExecutor.getIOThreadExecutor()
        val fetchDispatcher: CoroutineDispatcher =
            f0_2.e(ioExecutor, "getIOThreadExecutor()", ioExecutor, "fetchDispatcher")
        // One IO-backed dispatcher serves the source, the factory and the paged list, so all
        // loading runs on the IO executor.
        val pagingSource = DataSourceSupplier(fetchDispatcher, dataSource)
        val source = SuspendingSourceFactory(fetchDispatcher, pagingSource)
        // Paged results are delivered on the main thread, while fetching stays on the IO executor.
        val mainDispatcher: CoroutineDispatcher = ArchTaskExecutor.getMainThreadExecutor().asCoroutineDispatcher()
        return LivePagedListData(
            config,
            source,
            mainDispatcher,
            fetchDispatcher
        )
    }
}
