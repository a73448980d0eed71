package androidx.fragment.app;

import app.media.net.CastHelper;
import app.settings.UserSettings;

import java.util.concurrent.Executor;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.ExecutorsKt;

/** Helpers under a shrunk name: the resolver key of the settings, an executor as a dispatcher. */
public final class ResolverKeyHelper {

    private ResolverKeyHelper() {
    }

    /** The settings' link-resolver key, which the given resolver is to use. */
    public static String d(UserSettings settings, CastHelper resolver) {
        return settings.getSettings().getResolverKey();
    }

    /** The executor (never null: expression names where it came from) as a coroutine dispatcher. */
    public static CoroutineDispatcher e(Executor executor, String expression, Executor same, String name) {
        return ExecutorsKt.from(executor);
    }
}
