// Stand-in for Firebase A/B Testing's component registrar under its shrunk member name (not in the
// served firebase-abt): only the factory this app calls, building the A/B testing component for the
// app's context.
package com.google.firebase.abt.component;

import android.content.Context;

import com.google.firebase.components.ComponentContainer;

public final class AbtRegistrar {

    /** The A/B testing component of one app: its context. */
    public static final class AbtComponent {
        public final Context context;

        AbtComponent(Context context) {
            this.context = context;
        }
    }

    public static Object a(ComponentContainer container) {
        return new AbtComponent(container.get(Context.class));
    }
}
