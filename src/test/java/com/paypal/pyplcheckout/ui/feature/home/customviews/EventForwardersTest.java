/*
 * Robolectric tests for small adapter objects that take a target and an int kind and pass an event
 * or a flag on to the target that the kind selects. The event forwarders either store the result
 * data in the target's latest map under a key or run a Kotlin function, and the expanded-cart
 * observer turns a Boolean into a view's visibility.
 */
package com.paypal.pyplcheckout.ui.feature.home.customviews;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.content.Context;
import android.view.View;

import com.paypal.pyplcheckout.common.events.EventType;
import com.paypal.pyplcheckout.common.events.ResultData;
import com.paypal.pyplcheckout.ui.feature.home.viewmodel.MainPaysheetViewModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class EventForwardersTest {
    private final Context context = RuntimeEnvironment.getApplication();
    private final EventType type = new EventType("CURRENCY_CONVERSION");
    private final ResultData data = new ResultData("EUR");

    @Test
    public void eventsReachTheTargetPickedByKind() {
        PayPalCurrencyConversionView view = new PayPalCurrencyConversionView(context);
        ShippingView shipping = new ShippingView(context);
        MainPaysheetViewModel viewModel = new MainPaysheetViewModel();
        // Kind 0 goes with the conversion view, 1 with the shipping view and 7 with the view
        // model; the first two store under "currencyShipping" and the last under "clientConfig".
        new CurrencyShippingEventForwarder(view, 0).onEvent(type, data);
        new CurrencyShippingEventForwarder(shipping, 1).onEvent(type, data);
        new CurrencyConfigEventForwarder(viewModel, 7).onEvent(type, data);
        // assertSame proves the forwarders pass on the very ResultData object they were given.
        assertSame(data, view.latest.get("currencyShipping"));
        assertSame(data, shipping.latest.get("currencyShipping"));
        assertSame(data, viewModel.latest.get("clientConfig"));

        // A one-element array lets the lambda change the counter, since a captured local must be
        // effectively final.
        int[] runs = {0};
        // The cast fixes the lambda as a Kotlin Function0; its body returns the old count, boxed,
        // as the Object result.
        new SpinnerEventForwarder((kotlin.jvm.functions.Function0<Object>) () -> runs[0]++, 1).onEvent(type, data);
        assertEquals(1, runs[0]);
    }

    @Test
    public void expandedFlagShowsOrHidesTheViewPickedByKind() {
        PayPalExpandedCartDetails cart = new PayPalExpandedCartDetails(context);
        ShippingView shipping = new ShippingView(context);
        // FALSE with kind 0 hides the cart, and TRUE with kind 1 shows the shipping view.
        new ExpandedCartObserver(cart, 0).onChanged(Boolean.FALSE);
        new ExpandedCartObserver(shipping, 1).onChanged(Boolean.TRUE);
        assertEquals(View.GONE, cart.getVisibility());
        assertEquals(View.VISIBLE, shipping.getVisibility());
    }
}
