// Stand-in for the Zenvovel ads SDK's network settings (com.zenvovel.ads.mediation.models),
// written from MediationManager: the adapter class name and its optional extras.
package com.zenvovel.ads.mediation.models

data class NetworkConfig(val name: String, val extras: Map<String, String>?)
