// Stand-in for a Criteo SDK internal (a lazy value holder), which no registry serves: only the members this
// app calls.
package com.criteo.publisher;

public class s_2 {

    /** Makes the held value on first use. */
    public interface a_2 {
        Object a_6();
    }
}
