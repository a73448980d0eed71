package factories;

import di.BindingFactory;

/** A provider in the app's graph that builds an untyped value. */
public interface InstanceFactory extends BindingFactory<Object> {
}
