/*
 * Contract for posts: a list for an offset id, a single post by id, and the next gallery post
 * given the previous post, each as an observable.
 */
package news.briefly.domainlayer.repository;

import java.util.List;

import news.briefly.datalayer.entity.PostEntity;

import rx.Observable;

public interface ReceivePostRepository {

    Observable<List<PostEntity>> getPostList(long offsetId);

    Observable<PostEntity> getPostSingle(long postId);

    Observable<PostEntity> getNextGallery(PostEntity prevPost);
}
