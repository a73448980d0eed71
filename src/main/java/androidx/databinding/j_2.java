package androidx.databinding;

/**
 * Data binding's ObservableField under its shrunk name (databinding-runtime is not served here):
 * b holds the value, r sets it and tells the registered callbacks.
 */
public class j_2<T> implements Observable {
    public T b;
    private final java.util.List<OnPropertyChangedCallback> callbacks = new java.util.ArrayList<>();

    public T getValue() {
        return b;
    }

    public void r(T value) {
        if (value != b) {
            b = value;
            for (OnPropertyChangedCallback callback : new java.util.ArrayList<>(callbacks)) {
                callback.onPropertyChanged(this, 0);
            }
        }
    }

    @Override
    public void addOnPropertyChangedCallback(OnPropertyChangedCallback callback) {
        callbacks.add(callback);
    }

    @Override
    public void removeOnPropertyChangedCallback(OnPropertyChangedCallback callback) {
        callbacks.remove(callback);
    }
}
