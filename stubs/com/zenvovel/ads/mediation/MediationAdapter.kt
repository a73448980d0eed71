// Stand-in for the Zenvovel ads SDK's mediation adapter contract
// (com.zenvovel.ads.mediation.MediationAdapter), written from MediationManager: a network adapter
// with its versions, initialized with the network's extras.
package com.zenvovel.ads.mediation

import android.content.Context

interface MediationAdapter {
    val version: String
    val networkVersion: String

    suspend fun initialize(context: Context, extras: Map<String, String>, onInitialized: () -> Unit)
}
