/*
 * Holds one injected RestApi and hands out a REST-backed RemovedPostStore on each call to
 * retrieveRestData, so callers depend only on the interface and never build the store themselves.
 */
package news.briefly.datalayer.repository.datasource.post.removed;

import javax.inject.Inject;
import javax.inject.Singleton;

import news.briefly.datalayer.network.RestApi;

/**
 * Factory that creates the REST implementation of {@link RemovedPostStore}.
 */
@Singleton
public class RemovedPostsStoreFactory {
    private final RestApi restApi;

    @Inject
    public RemovedPostsStoreFactory(RestApi restApi) {
        this.restApi = restApi;
    }

    public RemovedPostStore retrieveRestData() {
        return new RestRemovedPostsStore(restApi);
    }
}
