package tasks;

import android.app.Dialog;

import java.util.concurrent.Future;

/** A progress dialog over a background task; its cancel button cancels the task and closes it. */
public class ProgressDialogHandler {

    public Worker worker;
    public Dialog dialog;

    /** Runs the task; null before it starts. */
    public static class Worker {
        public Future<?> task;
    }
}
