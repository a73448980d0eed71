// Stand-in for an Appodeal SDK internal (segment rule checks), which no registry serves: only the members
// this app calls.
package com.appodeal.ads.segments;

import java.util.Objects;

public final class d_2 {

    /** Whether value meets the rule: here, equals the rule's value. */
    public static boolean e(i_2 rule, Object value) {
        return Objects.equals(rule.value, value);
    }

    /** Whether value differs from the rule's value. */
    public static boolean b(i_2 rule, Object value) {
        return !Objects.equals(rule.value, value);
    }
}
