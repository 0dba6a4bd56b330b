package news.briefly.debug_console.presentation.util;

/**
 * Used as a number of days.
 */
public class DebugConsoleConstants {
    //count of days statistic
    public static final int NUMBER_OF_DAYS_HISTORY = 7;
}
