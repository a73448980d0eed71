/*
 * Checks that quality labels sort by their leading number, so 360p comes before 1080p, and that
 * labels without leading digits compare by length.
 */
package app.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import org.junit.Test;

public class NaturalOrderStringTest {

    private static NaturalOrderString quality(String value) {
        NaturalOrderString label = new NaturalOrderString();
        label.value = value;
        label.label = "https://host/" + value;
        return label;
    }

    @Test
    public void qualityLabelsSortByTheirNumbers() {
        List<NaturalOrderString> qualities = new ArrayList<>();
        for (String value : Arrays.asList("1080p", "360p", "720p", "480p")) {
            qualities.add(quality(value));
        }
        Collections.sort(qualities);
        // toString prints value rather than label, which is why the list reads as bare qualities.
        assertEquals("[360p, 480p, 720p, 1080p]", qualities.toString());
    }

    @Test
    public void labelsWithoutLeadingDigitsSortByLength() {
        // HD, two characters, sorts before Auto, four; Low and Med, both three, compare equal.
        assertTrue(quality("HD").compareTo(quality("Auto")) < 0);
        assertEquals(0, quality("Low").compareTo(quality("Med")));
    }

    @Test
    public void aLabelWithoutDigitsAgainstANumberComparesByLength() {
        // Auto and 720p both have four characters, hence 0, even though one holds a number.
        assertEquals(0, quality("Auto").compareTo(quality("720p")));
    }
}
