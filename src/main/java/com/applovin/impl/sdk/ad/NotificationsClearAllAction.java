/*
 * Action that, for kind 3, calls clearAll on the notifications DAO reached through the home
 * fragment's content repository; any other kind runs as a no-op.
 */
package com.applovin.impl.sdk.ad;

import app.home.HomeFragment2;

import io.reactivex.functions.Action;

/** Action dispatcher; kind 3 (HomeFragment2): the notifications' "clear all" marks every notification as shown. */
public final class NotificationsClearAllAction implements Action {
    public final Object target;
    public final int kind;

    public NotificationsClearAllAction(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void run() {
        switch (kind) {
            // The DAO call runs on whatever thread invokes run(), so the caller's scheduler
            // decides where it executes.
            case 3:
                ((HomeFragment2) target).contentRepository.notificationsDao.clearAll();
                break;
            default:
                break;
        }
    }
}
