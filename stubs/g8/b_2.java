// Stand-in for a shrunk library's named store (package g8), which no registry serves under this name: its
// name.
package g8;

public final class b_2 {
    public final String name;

    public b_2(String name) {
        this.name = name;
    }
}
