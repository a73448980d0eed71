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

    /** Whether value is a number less than the rule's number. */
    public static boolean f(i_2 rule, Object value) {
        return rule.value instanceof Number && value instanceof Number
                && ((Number) value).doubleValue() > ((Number) rule.value).doubleValue();
    }

    public static boolean g(i_2 rule, Object value) {
        return rule.value instanceof Number && value instanceof Number
                && ((Number) value).doubleValue() < ((Number) rule.value).doubleValue();
    }
}
