/*
 * Contract for sources that emit one batch of post entities for a given stamp id.
 */
package news.briefly.datalayer.repository.datasource.post.newStories;

import java.util.List;

import news.briefly.datalayer.entity.PostEntity;

import rx.Observable;

public interface NewPostStore {

  Observable<List<PostEntity>> fetchPosts(Long stampId);

}
