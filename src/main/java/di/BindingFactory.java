package di;

import provision.InjectableProvider;

/**
 * A Binding that builds its value from other bindings; it can be handed on as an input.
 */
public interface BindingFactory<T> extends InjectableProvider<T> {
}
