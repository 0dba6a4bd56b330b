/*
 * Fetches new posts starting from an offset id, using the REST store that NewPostsStoreFactory
 * supplies.
 */
package news.briefly.datalayer.repository;

import java.util.List;

import javax.inject.Inject;
import javax.inject.Singleton;

import news.briefly.datalayer.entity.PostEntity;
import news.briefly.datalayer.repository.datasource.post.newStories.NewPostsStoreFactory;
import news.briefly.domainlayer.repository.NewStoriesRepository;

import rx.Observable;

@Singleton
public class NewStoriesDataRepository implements NewStoriesRepository {
    public final NewPostsStoreFactory postStoreFactory;

    @Inject
    public NewStoriesDataRepository(NewPostsStoreFactory postStoreFactory) {
        this.postStoreFactory = postStoreFactory;
    }

    @Override
    public Observable<List<PostEntity>> getNewStories(long offsetId) {
        // The REST source is requested from the factory on each call, and no local data source is
        // consulted here.
        return postStoreFactory.retrieveRestData().fetchPosts(offsetId);
    }
}
