/*
 * Builder tied to an AddressElementComponent that produces a StreamSheetHost. Only setScope is
 * exposed as a setter here. build() passes repository, initialValues, scope and clientSecret to
 * Requirements.requireSet, then constructs the host from the parent, repository, initialValues and
 * clientSecret.
 */
package app.paymentsheet;

import com.stripe.android.model.StripeIntent;
import com.stripe.android.uicore.elements.IdentifierSpec;

import java.util.Map;

import kotlinx.coroutines.CoroutineScope;

import checks.Requirements;
import formsession.FormSessionBuilderContract;
import formspec.LayoutSpec;
import scopes.SessionScope;

public final class FormSessionBuilder implements FormSessionBuilderContract {
    public final AddressElementComponent parent;

    public LayoutSpec repository;

    public Map<IdentifierSpec, String> initialValues;

    public CoroutineScope scope;

    public String clientSecret;

    public StripeIntent intent;

    public Map<IdentifierSpec, String> hiddenValues;

    public FormSessionBuilder(AddressElementComponent addressElementComponent) {
        parent = addressElementComponent;
    }

    @Override
    public final FormSessionBuilder setScope(SessionScope coroutineScope) {
        // Stores the scope with no null check of its own, so the requireSet call in build() is the
        // only check on it. A SessionScope fits the CoroutineScope field because it is passed as
        // one.
        this.scope = coroutineScope;
        return this;
    }

    public final StreamSheetHost build() {
        Requirements.requireSet(LayoutSpec.class, repository);
        Requirements.requireSet(Map.class, initialValues);
        Requirements.requireSet(CoroutineScope.class, scope);
        Requirements.requireSet(String.class, clientSecret);
        return new StreamSheetHost(parent, repository, initialValues, clientSecret);
    }
}
