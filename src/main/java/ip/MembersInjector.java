package ip;

/** Dagger's members injector under its shrunk name: a view model's, which has no members to inject. */
public interface MembersInjector<T> {
}
