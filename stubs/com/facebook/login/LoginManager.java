// Stand-in for Facebook Login's manager (a sign-in service the app's build does not take from a
// registry). No Facebook session is ever opened on this machine, so logging out has nothing to end.
package com.facebook.login;

public class LoginManager {

    private static final LoginManager INSTANCE = new LoginManager();

    public static LoginManager getInstance() {
        return INSTANCE;
    }

    public void logOut() {
    }
}
