// Stand-in for the Sentry Android options under their shrunk name (not in the served jar): only
// the member this app calls, which keeps the provider it is given.
package io.sentry;

public class h0_2 {
    public Object provider;

    public void o(Object provider) {
        this.provider = provider;
    }
}
