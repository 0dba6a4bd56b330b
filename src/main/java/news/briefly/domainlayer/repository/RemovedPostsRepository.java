/*
 * Contract that emits a list of integers for a portal id.
 */
package news.briefly.domainlayer.repository;

import java.util.List;

import rx.Observable;

public interface RemovedPostsRepository {

    Observable<List<Integer>> performRemovedPostsAction(int portalId);
}
