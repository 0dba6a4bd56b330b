/*
 * Contract that emits a list of post entities for a given long offset id.
 */
package news.briefly.domainlayer.repository;

import java.util.List;

import news.briefly.datalayer.entity.PostEntity;

import rx.Observable;

public interface NewStoriesRepository {

    Observable<List<PostEntity>> getNewStories(long offsetId);
}
