/*
 * Gets the ids of removed posts for one portal by passing portalId straight to
 * RestApi.getRemovedPosts, returning that Observable with no caching, mapping or error handling
 * added here.
 */
package news.briefly.datalayer.repository.datasource.post.removed;

import android.support.annotation.NonNull;

import java.util.List;

import javax.inject.Inject;

import news.briefly.datalayer.network.RestApi;

import rx.Observable;

public class RestRemovedPostsStore implements RemovedPostStore {
    @NonNull
    private final RestApi restApi;

    @Inject
    public RestRemovedPostsStore(RestApi restApi) {
        this.restApi = restApi;
    }

    @Override
    public Observable<List<Integer>> fetchRemovedPosts(int portalId) {
        return restApi.getRemovedPosts(portalId);
    }
}
