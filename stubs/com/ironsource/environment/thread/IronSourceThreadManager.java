// Stand-in for the IronSource SDK's thread manager, which no registry serves: only the members this app calls.
package com.ironsource.environment.thread;

import java.util.concurrent.CountDownLatch;

public class IronSourceThreadManager {

    // Runs the task, then releases whoever waits on the latch.
    public static void b(Runnable task, CountDownLatch latch) {
        task.run();
        latch.countDown();
    }
}
