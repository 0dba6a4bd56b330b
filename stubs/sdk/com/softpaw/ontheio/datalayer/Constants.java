// Stand-in for the OntheIO analytics SDK (not served by any registry): events are written to the log.
package com.softpaw.ontheio.datalayer;

public class Constants {
    public static class ACTION {
        public static final String UNIQUES = "uniques";
        public static final String PAGE_VIEWS = "page_views";
        public static final String READ_FINISHED = "read_finished";
        public static final String TIME = "time";
    }
}
