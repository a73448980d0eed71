package androidx.databinding;

/**
 * Stand-in for the data-binding runtime's generated mapper (not served here): the bindings are the
 * app's hand-written ones, which DataBindingUtil hands out by layout.
 */
public class DataBinderMapperImpl {
}
