// Stand-in for Firebase's "too many requests" failure (Firebase is a sign-in service no registry
// here serves).
package com.google.firebase;

public class FirebaseTooManyRequestsException extends FirebaseException {

    public FirebaseTooManyRequestsException(String message) {
        super(message);
    }
}
