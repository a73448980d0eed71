package app.network;

import android.util.Base64;

import hw.b0_2;
import hw.e0_2;
import hw.w_2;

import java.io.IOException;
import java.nio.charset.StandardCharsets;

public final class HeaderInterceptor implements w_2 {

    @Override
    public final e0_2 intercept(w_2.a_2 chain) throws IOException {
        mw.g_2 realChain = (mw.g_2) chain;
        b0_2.a_2 newRequest = realChain.e.b();
        // Header name and value are both Base64-decoded with flag 0 (DEFAULT) on every request,
        // before the Accept header is added.
        newRequest.a(new String(Base64.decode("QXV0aG9yaXphdGlvbg==".getBytes(StandardCharsets.UTF_8), 0)), new String(Base64.decode("QmVhcmVyIEd4b05kUGhPcnNrV1laZlN3MmQ5aGdlWFRvU2xVQmFs".getBytes(StandardCharsets.UTF_8), 0)));
        newRequest.a("Accept", "application/json");
        return realChain.a(newRequest.b());
    }
}
