// Stand-in for an Appodeal SDK internal (segment rule checks), which no registry serves: only the member
// this app calls.
package com.appodeal.ads.segments;

public final class b_2 {

    /** Whether value is a number greater than the rule's number. */
    public static boolean a(i_2 rule, Object value) {
        return rule.value instanceof Number && value instanceof Number
                && ((Number) value).doubleValue() > ((Number) rule.value).doubleValue();
    }
}
