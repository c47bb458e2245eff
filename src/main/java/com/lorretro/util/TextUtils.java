/*
 * Turns milliseconds into short text and builds three-part messages whose middle part is styled
 * apart from its two ends.
 */
package com.lorretro.util;

import net.minecraft.class_124;
import net.minecraft.class_2561;

public class TextUtils {

    /**
     * Whole days, hours, minutes and seconds, zero units left out: 90000 gives "1m 30s".
     */
    public static String readableDuration(long ms) {
        long seconds = ms / 1000;
        // Example: 90061000 ms is 90061 s, which gives 1 day, 1 hour, 1 minute and 1 second, so
        // "1d 1h 1m 1s". Days are never wrapped into a larger unit.
        long[] amounts = {seconds / 86400, seconds / 3600 % 24, seconds / 60 % 60, seconds % 60};
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < 4; i++) {
            if (amounts[i] > 0) {
                sb.append(amounts[i]).append("dhms".charAt(i)).append(' ');
            }
        }
        // For less than one second, or a negative value, nothing is appended and "0s" is returned;
        // trim drops the trailing space.
        return sb.isEmpty() ? "0s" : sb.toString().trim();
    }

    public static class_2561 formatMessage(String text) {
        return class_2561.method_43470(text).method_27692(class_124.field_1065);
    }

    public static class_2561 formatMessageWithHighlight(String before, String highlight, String after) {
        // The three parts are appended in order; only the middle gets field_1054, and both ends
        // use formatMessage's field_1065.
        return formatMessage(before).method_10852(class_2561.method_43470(highlight).method_27692(class_124.field_1054))
                .method_10852(formatMessage(after));
    }
}
