// Stand-in for an InMobi SDK internal ad asset, which no registry serves: the type this app passes on.
package com.inmobi.media;

public class a8_2 {
}
