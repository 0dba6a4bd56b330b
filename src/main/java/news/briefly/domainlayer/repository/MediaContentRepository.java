/*
 * Contract that, for a video id, emits a map from string keys to media content entities.
 */
package news.briefly.domainlayer.repository;

import java.util.Map;

import news.briefly.datalayer.entity.MediaContentEntity;

import rx.Observable;

public interface MediaContentRepository {

    Observable<Map<String, MediaContentEntity>> getVideoUrl(String videoId);
}
