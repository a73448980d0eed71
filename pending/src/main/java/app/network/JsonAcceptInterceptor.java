package app.network;

import hw.b0_2;
import hw.e0_2;
import hw.w_2;

import java.io.IOException;

public final class JsonAcceptInterceptor implements w_2 {

    @Override
    public final e0_2 intercept(w_2.a_2 chain) throws IOException {
        // The cast only works when the chain is an mw.g_2; any other chain throws
        // ClassCastException.
        mw.g_2 realChain = (mw.g_2) chain;
        b0_2 request = realChain.e;
        b0_2.a_2 newRequest = request.b();
        newRequest.a("Accept", "application/json");
        return realChain.a(newRequest.b());
    }
}
