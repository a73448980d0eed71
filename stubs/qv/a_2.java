// Stand-in for a shrunk library callback (package qv), which no registry serves under this name: only the
// member this app implements.
package qv;

public interface a_2 {
    void b();
}
