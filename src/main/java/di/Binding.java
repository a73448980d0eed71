package di;

/**
 * Supplies an instance on each get(); the dependency graphs hold one per dependency.
 */
public interface Binding<T> extends javax.inject.Provider<T> {
    @Override
    T get();
}
