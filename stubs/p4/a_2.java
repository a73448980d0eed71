// Stand-in for the credentials library's shrunk set of Play services status codes after which a
// save may be tried again (network error, connection suspended during the call).
package p4;

import java.util.Set;

public final class a_2 {

    public static final Set<Integer> a = Set.of(7, 20);
}
