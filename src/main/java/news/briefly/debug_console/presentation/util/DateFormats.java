/*
 * Shared date patterns: a full timestamp to the second, the same timestamp with a time-zone name,
 * and a day-only form that the grouping helpers use as a key.
 */
package news.briefly.debug_console.presentation.util;

import java.text.SimpleDateFormat;

public class DateFormats {

    public static final SimpleDateFormat RECEIVED_DATE_FORMAT =
            new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");

    public static final SimpleDateFormat TIME_ZONE_DATE_FORMAT =
            new SimpleDateFormat("yyyy-MM-dd HH:mm:ss z");

    public static final SimpleDateFormat RECEIVED_DATE_FORMAT_CUTTY =
            new SimpleDateFormat("yyyy-MM-dd");
}
