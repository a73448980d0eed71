package androidx.databinding;

/**
 * Data binding's ObservableField under its shrunk name (databinding-runtime is not served here):
 * b holds the value, r sets it, getValue reads it.
 */
public class BindableValue<T> {
    public T b;

    public T getValue() {
        return b;
    }

    public void r(T value) {
        b = value;
    }
}
