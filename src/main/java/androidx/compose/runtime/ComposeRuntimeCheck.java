package androidx.compose.runtime;

/** Compose runtime's runtimeCheck under its shrunk name: h fails when its condition is false. */
public final class ComposeRuntimeCheck {
    private ComposeRuntimeCheck() {
    }

    public static void h(boolean value) {
        if (!value) {
            throw new IllegalStateException("Check failed");
        }
    }
}
