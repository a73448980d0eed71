// Stand-in for the Sentry Android options (and scope) under their shrunk name (not in the served
// jar): only the members this app calls: it keeps the provider it is given, and the scope's user.
package io.sentry;

public class h0_2 {
    public Object provider;
    public Object user;

    public String transaction;

    public void h(String transaction) {
        this.transaction = transaction;
    }

    public void o(Object provider) {
        this.provider = provider;
    }
}
