package com.galvotix;

import android.app.TaskStackBuilder;
import android.content.Intent;
import android.os.Bundle;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;

/** Keeps the task stack a deep link builds: Robolectric does not record startActivities. */
@Implements(TaskStackBuilder.class)
public class RecordingTaskStackBuilder {
    public static Intent[] started;
    @RealObject
    TaskStackBuilder real;

    @Implementation
    protected void startActivities(Bundle options) {
        started = real.getIntents();
    }
}
