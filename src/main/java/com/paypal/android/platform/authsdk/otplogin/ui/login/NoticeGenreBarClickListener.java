package com.paypal.android.platform.authsdk.otplogin.ui.login;

import android.view.View;
import app.home.HomeFragment2;

/**
 * Click dispatcher; kind 2 (HomeFragment2): the notice's close button hides the notice; kind 3
 * (StreamingFragment): the selected-genre bar does what the fragment's own ActionClickListener does.
 */
public final class NoticeGenreBarClickListener implements View.OnClickListener {
    public final Object target;
    public final int kind;

    public NoticeGenreBarClickListener(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        switch (kind) {
            case 2: {
                HomeFragment2 fragment = (HomeFragment2) target;
                fragment.binding.noticeLayout.setVisibility(View.GONE);
                break;
            }
            case 3:
                new com.galvotix.ui.streaming.ActionClickListener((com.galvotix.ui.streaming.StreamingFragment) target, 0).onClick(view);
                break;
            default:
                break;
        }
    }
}
