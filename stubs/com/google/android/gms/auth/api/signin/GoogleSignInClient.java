// Stand-in for Google Sign-In's client (a sign-in service no registry here serves). No Google
// account is ever signed in on this machine, so signing out completes at once.
package com.google.android.gms.auth.api.signin;

import com.google.android.gms.tasks.Task;

public class GoogleSignInClient {

    public final GoogleSignInOptions options;

    GoogleSignInClient(GoogleSignInOptions options) {
        this.options = options;
    }

    public Task<Void> signOut() {
        return new Task<>(null, null);
    }
}
