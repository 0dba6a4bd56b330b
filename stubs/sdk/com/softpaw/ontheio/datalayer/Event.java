// Stand-in for the OntheIO analytics SDK (not served by any registry): events are written to the log.
package com.softpaw.ontheio.datalayer;

public class Event {
    private final String action;
    private final String at;
    private final String page;
    private final String author;
    private final String previousPage;
    private final int version;

    private Event(Builder builder) {
        action = builder.action;
        at = builder.at;
        page = builder.page;
        author = builder.author;
        previousPage = builder.previousPage;
        version = builder.version;
    }

    @Override
    public String toString() {
        return "action=" + action + " at=" + at + " page=" + page + " author=" + author
                + " previousPage=" + previousPage + " version=" + version;
    }

    public static class Builder {
        private String action;
        private String at;
        private String page;
        private String author;
        private String previousPage;
        private int version;

        public Builder setAction(String action) {
            this.action = action;
            return this;
        }

        public Builder setAt(String at) {
            this.at = at;
            return this;
        }

        public Builder setPage(String page) {
            this.page = page;
            return this;
        }

        public Builder setAuthor(String author) {
            this.author = author;
            return this;
        }

        public Builder setPreviousPage(String previousPage) {
            this.previousPage = previousPage;
            return this;
        }

        public Builder setVersion(int version) {
            this.version = version;
            return this;
        }

        public Event build() {
            return new Event(this);
        }
    }
}
