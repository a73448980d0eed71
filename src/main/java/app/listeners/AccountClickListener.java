package app.listeners;

import android.view.View;

import app.home.HomeFragment2;

/** Click dispatcher; kind 1 (HomeFragment2 and the signed-in account): the drawer's verify button opens the email-verification notice. */
public final class AccountClickListener implements View.OnClickListener {
    public final int kind;
    public final Object target;
    public final Object item;

    public AccountClickListener(int kind, Object target, Object item) {
        this.kind = kind;
        this.target = target;
        this.item = item;
    }

    @Override
    public void onClick(View view) {
        switch (kind) {
            case 1:
                ((HomeFragment2) target).showEmailVerifyDialog();
                break;
            default:
                break;
        }
    }
}
