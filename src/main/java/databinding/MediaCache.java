package databinding;

/** What a home genre, category or tag row keeps besides its adapter. */
public class MediaCache {
}
