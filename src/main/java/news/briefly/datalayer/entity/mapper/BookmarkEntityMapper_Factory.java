/*
 * Single-instance enum factory whose get() creates a new BookmarkEntityMapper per call, while
 * create() returns that enum instance.
 */
package news.briefly.datalayer.entity.mapper;

import dagger.internal.Factory;

public enum BookmarkEntityMapper_Factory implements Factory<BookmarkEntityMapper> {
    INSTANCE;

    @Override
    public BookmarkEntityMapper get() {
        return new BookmarkEntityMapper();
    }

    public static Factory<BookmarkEntityMapper> create() {
        return INSTANCE;
    }

}
