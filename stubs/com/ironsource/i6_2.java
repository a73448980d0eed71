// Stand-in for an IronSource SDK internal task, which no registry serves: its delayed step runs the
// SDK's own background work, which a stand-in has none of, so it only counts the runs.
package com.ironsource;

public class i6_2 {
    public int runs;

    public static void f(i6_2 task) {
        task.runs++;
    }
}
