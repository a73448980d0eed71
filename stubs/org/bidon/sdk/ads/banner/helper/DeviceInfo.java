// Stand-in for the Bidon SDK's device info, which no registry serves: only the members this app reads. The SDK's
// own start-up fills it in, which a stand-in has none of, so a device counts as a phone.
package org.bidon.sdk.ads.banner.helper;

public class DeviceInfo {
    public static boolean isTablet;
}
