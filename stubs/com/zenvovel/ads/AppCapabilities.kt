// Stand-in for the Zenvovel ads SDK's app capabilities (com.zenvovel.ads.AppCapabilities), which
// AppInfo carries: the names of what the app can do.
package com.zenvovel.ads

import com.google.gson.annotations.SerializedName

data class AppCapabilities(
    @SerializedName("names")
    private val names: List<String>
)
