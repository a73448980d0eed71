// Stand-in for an InMobi SDK internal value, which no registry serves: the type alone, as this app only hands it on.
package com.inmobi.media;

public class kc_2 {
}
