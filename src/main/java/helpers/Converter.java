package helpers;

import java.util.Locale;

/**
 * Byte counts as text for people: one decimal and a unit, in steps of 1000 (si) or 1024.
 */
public class Converter {
    public static String formatBytes(long bytes, boolean si) {
        int unit = si ? 1000 : 1024;
        if (bytes < unit) {
            return bytes + " B";
        }
        // Picks the largest step that fits: 1_572_864 binary gives a log ratio of 2.06, so exp 2
        // and 1.5 MiB. Long.MAX_VALUE gives at most 6, the number of prefixes.
        int exp = (int) (Math.log(bytes) / Math.log(unit));
        String prefix = (si ? "kMGTPE" : "KMGTPE").charAt(exp - 1) + (si ? "" : "i");
        return String.format(Locale.US, "%.1f %sB", bytes / Math.pow(unit, exp), prefix);
    }

    public static String formatTraffic(long bytes) {
        return formatBytes(bytes, false);
    }
}
