/*
 * Builds the payment sheet dependency graphs by hand and checks what their providers hand out. The
 * complete graph reports Complete mode and offers a Link session builder whose controller holds
 * the given configuration, the session's view model and the graph's account supplier. Its form
 * builder yields a state built on the application and the graph's UI helper. The custom graph
 * reports Custom mode, returns the exact name set it was given, and its builders throw
 * IllegalStateException while a required input is missing.
 */
package app.paymentsheet;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;

import android.app.Application;

import com.stripe.android.link.LinkConfiguration;
import com.stripe.android.paymentsheet.analytics.EventReporter;
import com.stripe.android.paymentsheet.paymentdatacollection.FormArguments;

import java.util.Collections;
import java.util.LinkedHashSet;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import modules.AppModule;
import coremodules.CoreConfigModule;
import coremodules.WorkContextModule;
import formui.FormState;
import kotlinx.coroutines.flow.FlowKt;
import linkcomponents.LinkSessionComponent;
import linkcontrol.LinkSessionController;

@RunWith(RobolectricTestRunner.class)
public class PaymentSheetGraphTest {
    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void completeGraphBuildsLinkSessionAndFormsOverOneCachedGraph() {
        PaymentSheetComponent component = new PaymentSheetComponent(new AppModule(), new WorkContextModule(),
                new CoreConfigModule(), app);
        assertEquals(EventReporter.Mode.Complete, component.eventReporterMode.get());
        assertEquals(Collections.singleton("PaymentSheet"), component.supportedTypes.get());

        LinkSessionComponent.Builder builder =
                (LinkSessionComponent.Builder) component.linkSecureCaseRepository.get().componentBuilders.get();
        LinkConfiguration configuration = new LinkConfiguration();
        LinkSessionComponent session = builder.setConfiguration(configuration).build();
        LinkSessionController controller = session.createLinkController();
        // assertSame rather than assertEquals: the controller must hold the very configuration
        // object passed to the builder, and the session's view model doubles as its account
        // manager.
        assertSame(configuration, controller.configuration);
        assertSame(session.getLinkViewModel(), controller.accountManager);
        // The controller's logger must be the same object that the graph's stripeAccountSupplier
        // provider returns, not a second instance.
        assertSame(component.stripeAccountSupplier.get(), controller.logger);

        FormComponentContract.Builder forms = (FormComponentContract.Builder) component.formBuilder.get();
        FormArguments arguments = new FormArguments();
        // setFlow is required before build, as the custom test shows; a one-value flow of false
        // satisfies it.
        FormState state = forms.setFormArguments(arguments).setFlow(FlowKt.flowOf(Boolean.FALSE)).build().createForm();
        assertSame(app, state.context);
        assertSame(arguments, state.formArguments);
        // The form state's context is the application passed to the component, and its resources
        // come from the graph's uiHelper provider.
        assertSame(component.uiHelper.get(), state.resources);
    }

    @Test
    public void customGraphReportsCustomModeAndRequiresBuilderInputs() {
        LinkedHashSet<String> names = new LinkedHashSet<>(Collections.singleton("PaymentSheet.FlowController"));
        PaymentSheetSubcomponent component = new PaymentSheetSubcomponent(new CustomFlowModule(),
                new WorkContextModule(), new CoreConfigModule(), app, names);
        assertEquals(EventReporter.Mode.Custom, component.reporter.get().mode);
        assertSame(names, component.supportedSet.get());

        FormComponentContract.Builder forms = (FormComponentContract.Builder) component.formBuilderProvider.get();
        IllegalStateException missing = assertThrows(IllegalStateException.class,
                () -> forms.setFormArguments(new FormArguments()).build());
        // The message names the type of the missing input, here the Flow that setFlow would
        // supply.
        assertEquals("kotlinx.coroutines.flow.Flow must be set", missing.getMessage());
        // A Link builder built with no configuration set fails the same way.
        assertThrows(IllegalStateException.class, () -> new LinkSubcomponentBuilder(component).build());
    }
}
