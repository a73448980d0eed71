// Stand-in for a Criteo SDK internal value that the app's factory makes, which no registry serves.
package com.criteo.publisher.h0;

public class b_2 {
}
