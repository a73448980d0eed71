// Stand-in for an IronSource SDK internal object, which no registry serves: only the type this app names.
package com.ironsource;

public class dq_2 {
}
