/*
 * Loads mediation adapters by reflection and initializes networks, skipping any network already
 * recorded as initialized. loadAdapter turns a class name into the object held in that class's
 * static INSTANCE field and caches it by name. initialize takes the adapter from that cache, runs
 * the adapter's init under a 10-second timeout, and records the network name only when init
 * succeeds. initializeAll applies initialize to each config through fetchAll with
 * Dispatchers.Main.
 */
package com.zenvovel.ads

import android.content.Context
import com.zenvovel.ads.logging.Logger
import com.zenvovel.ads.mediation.MediationAdapter
import com.zenvovel.ads.mediation.models.NetworkConfig
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withTimeout

object MediationManager {

    private val initializedNetworks = mutableSetOf<String>()
    private val adapters = mutableMapOf<String, MediationAdapter>()

    /**
     * The cast exposes the same backing map as read-only, so later loads show up in it.
     */
    fun getAdapters() = adapters as Map<String, MediationAdapter>

    suspend fun initialize(context: Context, config: NetworkConfig): Boolean {
        // An already-initialized network reports true without touching its adapter again.
        if (initializedNetworks.contains(config.name))
            return true
        val adapter = loadAdapter(config.name) ?: return false
        // The log tag is the last segment of the class name, e.g. "a.b.FooAdapter" becomes
        // "FooAdapter".
        val logger = Logger(config.name.substringAfterLast('.'))
        logger.i("Initializing adapter (version = ${adapter.version}, networkVersion = ${adapter.networkVersion})")
        return try {
            val extras = config.extras ?: emptyExtras()
            // After 10000 ms withTimeout throws, and the catch below turns that into false. The
            // name is not recorded, so a later call tries the network again.
            withTimeout(10000) {
                adapter.initialize(context, extras) {

                }
            }
            initializedNetworks.add(config.name)
            logger.i("Adapter initialized")
            true
        } catch (t: Throwable) {
            logger.e("Adapter failed to initialize", t)
            false
        }
    }

    suspend fun initializeAll(context: Context, networks: List<NetworkConfig>): List<Deferred<Boolean>> =
        networks.fetchAll(Dispatchers.Main) { initialize(context, it) }

    fun loadAdapters(context: Context) {
        // A null class list loads nothing; each result is discarded, so this only fills the cache.
        ConfigManager.getInstance(context).getAdapterClasses()?.forEach { adapterClassName ->
            loadAdapter(adapterClassName)
        }
    }

    private fun loadAdapter(className: String): MediationAdapter? {
        (adapters[className])?. let { return it }
        // Any failure, such as a missing class, a missing INSTANCE field or a wrong type, becomes
        // null. Misses are not cached, so a later call retries them.
        val adapter = runCatching {
            Class.forName(className)
                .getField("INSTANCE")[null] as MediationAdapter
        }.getOrNull()
        if (adapter == null) {
            ZenvovelLog.e("Adapter not found: $className")
            return null
        }
        adapters[className] = adapter
        return adapter
    }
}
