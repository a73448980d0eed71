package helpers;

import app.listeners.FactoryAdapter;
import app.settings.AccountProvider;

/** Reads what the play and ad gates ask of the signed-in account. */
public final class AccountUtils {

    private AccountUtils() {
    }

    /** 1 for a subscriber, else 0. */
    public static int getPremiumStatus(AccountProvider accountProvider) {
        return FactoryAdapter.getFirstCount(accountProvider);
    }
}
