/*
 * Pins the byte formatter at its unit boundaries in both bases.
 */
package helpers;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class ConverterTest {
    @Test
    public void belowOneStepCountsBytes() {
        assertEquals("999 B", Converter.formatBytes(999, true));
        assertEquals("1023 B", Converter.formatBytes(1023, false));
    }

    @Test
    public void stepsAreThousandsWhenSiElseBinary() {
        assertEquals("1.0 kB", Converter.formatBytes(1000, true));
        assertEquals("1.0 KiB", Converter.formatBytes(1024, false));
        // 1,500,000 / 1000² = 1.5 MB. 1,572,864 is 1.5 × 1024², and formatTraffic uses binary
        // steps, so it shows 1.5 MiB.
        assertEquals("1.5 MB", Converter.formatBytes(1_500_000, true));
        assertEquals("1.5 MiB", Converter.formatTraffic(1_572_864));
    }
}
