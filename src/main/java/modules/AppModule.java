package modules;

/** The app's module: the providers in app.di.providers take it as their owner. */
public final class AppModule {
}
