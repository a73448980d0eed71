// Stand-in for Google Sign-In's options (a sign-in service no registry here serves): which account
// details the sign-in asks for.
package com.google.android.gms.auth.api.signin;

public class GoogleSignInOptions {

    public static final GoogleSignInOptions DEFAULT_SIGN_IN = new GoogleSignInOptions(false);

    public final boolean requestsEmail;

    GoogleSignInOptions(boolean requestsEmail) {
        this.requestsEmail = requestsEmail;
    }

    public static final class Builder {

        private boolean requestsEmail;

        public Builder(GoogleSignInOptions options) {
            this.requestsEmail = options.requestsEmail;
        }

        public Builder requestEmail() {
            requestsEmail = true;
            return this;
        }

        public GoogleSignInOptions build() {
            return new GoogleSignInOptions(requestsEmail);
        }
    }
}
