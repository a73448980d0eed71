// Stand-in for an Appodeal SDK internal (a segment rule), which no registry serves: the rule's value.
package com.appodeal.ads.segments;

public class i_2 {
    public Object value;
}
