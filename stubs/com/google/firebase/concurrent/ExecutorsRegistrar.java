// Stand-in for Firebase's shared executors under their shrunk names (package-private in the served
// firebase-common): the background scheduler and the pool for blocking work, each made on first use.
package com.google.firebase.concurrent;

import com.google.firebase.components.Lazy;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;

public final class ExecutorsRegistrar {

    public static final Lazy<ScheduledExecutorService> a =
            new Lazy<>(() -> Executors.newScheduledThreadPool(Math.max(2, Runtime.getRuntime().availableProcessors())));

    public static final Lazy<ScheduledExecutorService> b =
            new Lazy<>(() -> Executors.newScheduledThreadPool(Math.max(1, Runtime.getRuntime().availableProcessors())));

    public static final Lazy<ExecutorService> c = new Lazy<>(Executors::newCachedThreadPool);
}
