/*
 * Stamps a post with the current time as its bookmark date.
 */
package news.briefly.datalayer.entity.mapper;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;

import javax.inject.Inject;
import javax.inject.Singleton;

import news.briefly.datalayer.entity.PostEntity;

@Singleton
public class BookmarkEntityMapper {

    @Inject
    public BookmarkEntityMapper() {
    }


    /**
     * Mutates and returns the same entity. The Z pattern writes the device time zone as a numeric
     * offset such as +0300, and a new formatter per call keeps SimpleDateFormat, which is not
     * thread-safe, from being shared.
     */
    public PostEntity transform(PostEntity postEntity) {
        DateFormat dateFormat =
                new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssZ");
        postEntity.setBookmarkedDate(dateFormat.format(new Date()));
        return postEntity;
    }

}
