// Stand-in for a shrunk library's store builder (package f8), which no registry serves under this name:
// only the members this app calls; it builds a store of the given name.
package f8;

public final class a_2 {
    private final String name;

    private a_2(String name) {
        this.name = name;
    }

    public static a_2 b(String name) {
        return new a_2(name);
    }

    public g8.b_2 a() {
        return new g8.b_2(name);
    }
}
