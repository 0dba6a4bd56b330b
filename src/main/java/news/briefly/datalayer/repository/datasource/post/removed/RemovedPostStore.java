package news.briefly.datalayer.repository.datasource.post.removed;

import java.util.List;

import rx.Observable;

/**
 * Interface that represents a data store from where removed posts data can be retrieved.
 */
public interface RemovedPostStore {
    /**
     * Emits the removed posts of the given portal as one list of integers.
     */
    Observable<List<Integer>> fetchRemovedPosts(int portalId);
}
