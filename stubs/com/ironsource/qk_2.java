// Stand-in for an IronSource SDK internal interstitial object, which no registry serves: only the type this app names.
package com.ironsource;

public class qk_2 {
}
