// Stand-in for the Zenvovel ads SDK's settings store (com.zenvovel.ads.ConfigManager), written from
// MediationManager: the adapter class names kept in the SDK's preferences, or null when none are.
package com.zenvovel.ads

import android.content.Context

class ConfigManager private constructor(context: Context) {

    private val prefs = context.getSharedPreferences("zenvovel_config", Context.MODE_PRIVATE)

    fun getAdapterClasses(): List<String>? =
        prefs.getStringSet("adapter_classes", null)?.sorted()

    companion object {
        fun getInstance(context: Context) = ConfigManager(context.applicationContext)
    }
}
