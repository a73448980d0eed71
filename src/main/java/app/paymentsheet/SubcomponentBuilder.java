package app.paymentsheet;

import org.jetbrains.annotations.NotNull;

/**
 * Contract for building a subcomponent.
 */
public interface SubcomponentBuilder {
    @NotNull
    com.vungle.warren.utility.n_2 build();

}
