// Stand-in for an InMobi SDK internal object, which no registry serves: only the type this app names.
package com.inmobi.media;

public class f9_2 {
}
