/*
 * Formats an elapsed time given in milliseconds as hours, minutes and seconds.
 */
package com.ralnorix.vpn.util;

import java.util.Locale;

public class TimeFormatter {
    /**
     * 毫秒转 HH:mm:ss, 例如 3661000 为 01:01:01
     */
    public static String formatDuration(long millis) {
        // Leftover milliseconds are dropped and hours do not wrap at 24: 1999 gives 00:00:01, and
        // 90000000 gives 25:00:00.
        long seconds = millis / 1000;
        return String.format(Locale.ROOT, "%02d:%02d:%02d", seconds / 3600, seconds / 60 % 60, seconds % 60);
    }
}
