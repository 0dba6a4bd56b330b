/*
 * Contract for any source that maps a channel and project pair to media content entities keyed by
 * string.
 */
package news.briefly.datalayer.repository.datasource.media;

import java.util.Map;

import news.briefly.datalayer.entity.MediaContentEntity;

import rx.Observable;

public interface ReceiveVideoStore {

  Observable<Map<String, MediaContentEntity>> retrieveVideoUrl(String channelId, String projectId);
}
