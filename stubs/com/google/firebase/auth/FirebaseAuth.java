// Stand-in for Firebase Auth's entry point (Firebase is a sign-in service no registry here
// serves): signs in with a phone credential when its code is the one sent for its verification.
package com.google.firebase.auth;

import com.google.android.gms.tasks.Task;

public class FirebaseAuth {

    private static final FirebaseAuth INSTANCE = new FirebaseAuth();

    public static FirebaseAuth getInstance() {
        return INSTANCE;
    }

    public Task<PhoneAuthCredential> signInWithCredential(PhoneAuthCredential credential) {
        String sent = credential.verificationId == null ? null : PhoneAuthProvider.codes.get(credential.verificationId);
        if (sent == null || !sent.equals(credential.smsCode)) {
            return new Task<>(null, new FirebaseAuthInvalidCredentialsException("The sms verification code is invalid."));
        }
        PhoneAuthProvider.codes.remove(credential.verificationId);
        return new Task<>(credential, null);
    }
}
