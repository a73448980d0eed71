/*
 * Holds app metadata that Gson maps by the @SerializedName keys. Installer, utm, version and
 * versionName are nullable, while the other fields are declared non-null.
 */
package com.zenvovel.ads

import com.google.gson.annotations.SerializedName

data class AppInfo(
    @SerializedName("appId")
    private val appId: String,
    @SerializedName("capabilities")
    private val capabilities: AppCapabilities,
    @SerializedName("installer")
    private val installer: String?,
    @SerializedName("permissions")
    private val permissions: List<String>,
    @SerializedName("sdkPlatform")
    private val sdkPlatform: String,
    @SerializedName("sdkVersion")
    private val sdkVersion: String,
    @SerializedName("utm")
    private val utm: String?,
    @SerializedName("version")
    private val version: Long?,
    @SerializedName("versionName")
    private val versionName: String?,
) {
    /**
     * The output is labelled App rather than AppInfo and lists every private field.
     */
    override fun toString(): String =
        "App(appId=$appId, capabilities=$capabilities, installer=$installer, permissions=$permissions, " +
            "sdkPlatform=$sdkPlatform, sdkVersion=$sdkVersion, utm=$utm, version=$version, versionName=$versionName)"
}
