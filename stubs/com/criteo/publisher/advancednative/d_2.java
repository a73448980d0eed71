// Stand-in for a Criteo SDK internal, which no registry serves: the native-ads value that the app's
// factory (s_2.a_2) hands out; the stand-in's holds nothing.
package com.criteo.publisher.advancednative;

public final class d_2 {
}
