// Stand-in for Firebase's base exception (Firebase is a sign-in service no registry here serves).
package com.google.firebase;

public class FirebaseException extends RuntimeException {

    public FirebaseException(String message) {
        super(message);
    }
}
