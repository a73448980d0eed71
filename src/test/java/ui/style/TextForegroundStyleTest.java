/*
 * Checks ColorStyle against TextForegroundStyle.Unspecified. A merge keeps the specified color
 * whichever side Unspecified is on, and it keeps the argument when both colors are specified.
 * Alpha and toString come from the packed color, and ColorStyle refuses Unspecified's packed
 * color.
 */
package ui.style;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class TextForegroundStyleTest {
    // packed sRGB colors: ARGB in the high 32 bits
    private final ColorStyle halfRed = new ColorStyle(0x80FF0000L << 32);
    private final ColorStyle blue = new ColorStyle(0xFF0000FFL << 32);

    @Test
    public void aSpecifiedColorWinsOverUnspecifiedEitherWay() {
        assertSame(halfRed, halfRed.merge(TextForegroundStyle.Unspecified.INSTANCE));
        assertSame(halfRed, TextForegroundStyle.Unspecified.INSTANCE.merge(halfRed));
        assertSame(blue, halfRed.merge(blue));
    }

    @Test
    public void alphaAndTextComeFromThePackedColor() {
        // The alpha byte 0x80 is 128, so alpha is 128/255, about 0.502, which toString prints
        // starting with 0.5.
        assertEquals(128 / 255f, halfRed.getAlpha(), 1e-6f);
        assertTrue(halfRed.toString(), halfRed.toString().startsWith("ColorStyle(value=Color(1.0, 0.0, 0.0, 0.5"));
    }

    @Test(expected = IllegalArgumentException.class)
    public void theUnspecifiedPackedColorIsRefused() {
        new ColorStyle(TextForegroundStyle.Unspecified.INSTANCE.getColor());
    }
}
