/*
 * Wraps one non-null instance as a BindingFactory so it can feed other bindings. Every get()
 * returns that same object, and of rejects null at creation.
 */
package di;

/**
 * Binds one given instance; every get() returns it.
 */
public final class InstanceBinding<T> implements BindingFactory<T> {
    private final T instance;

    private InstanceBinding(T instance) {
        this.instance = instance;
    }

    public static <T> InstanceBinding<T> of(T instance) {
        if (instance == null) {
            throw new NullPointerException("instance cannot be null");
        }
        return new InstanceBinding<>(instance);
    }

    @Override
    public T get() {
        return instance;
    }
}
