/*
 * Single-method listener that receives a target and a Stripe PaymentSheet.Appearance, both marked
 * non-null.
 */
package app.payment;

import com.stripe.android.paymentsheet.PaymentSheet;

import org.jetbrains.annotations.NotNull;

public interface AppearanceListener {
    void onAppearanceChanged(@NotNull dm.l_2 target, @NotNull PaymentSheet.Appearance appearance);
}
