// Stand-in for Firebase Messaging's component registrar under its shrunk member name (firebase-messaging is not
// served here): only the factory this app calls. With no messaging service here, it builds nothing.
package com.google.firebase.messaging;

import com.google.firebase.components.ComponentContainer;
import com.google.firebase.components.Qualified;

public final class FirebaseMessagingRegistrar {

    public static Object a(Qualified<?> qualified, ComponentContainer container) {
        return null;
    }
}
