/*
 * Contract for post sources that return one post by id, or a list of posts starting from an offset
 * post id.
 */
package news.briefly.datalayer.repository.datasource.post.receive;

import java.util.List;

import news.briefly.datalayer.entity.PostEntity;

import rx.Observable;

public interface ReceivePostStore {

  Observable<PostEntity> postEntitySingle(long id);

  Observable<List<PostEntity>> postEntityList(long offsetPostId);
}
