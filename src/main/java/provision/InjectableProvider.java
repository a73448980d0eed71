package provision;

import di.Binding;

/**
 * A Binding that factories accept as an input; graphs cast factories held directly to it.
 */
public interface InjectableProvider<T> extends Binding<T> {
}
