// Stand-in for the Amazon Publisher Services SDK's Open Measurement session manager, which no registry serves: only the members this app calls. Its
// tasks are the SDK's own background work, which a stand-in has none of, so they do nothing.
package com.amazon.device.ads;

public class DtbOmSdkSessionManager {

    public static void b(DtbOmSdkSessionManager target) {
    }

    public static void e(DtbOmSdkSessionManager target) {
    }

    public static void g(DtbOmSdkSessionManager target) {
    }

    public static void h(DtbOmSdkSessionManager target) {
    }
}
