/*
 * Looks up video URLs for a video id through a ReceiveVideoRest that wraps the injected MediaApi.
 * The result is a map of MediaContentEntity values keyed by string.
 */
package news.briefly.datalayer.repository;

import java.util.Map;

import javax.inject.Inject;

import news.briefly.datalayer.entity.MediaContentEntity;
import news.briefly.datalayer.network.MediaApi;
import news.briefly.datalayer.repository.datasource.media.ReceiveVideoRest;
import news.briefly.domainlayer.repository.MediaContentRepository;

import rx.Observable;

public class MediaDataRepository implements MediaContentRepository {
    private final ReceiveVideoRest receiveVideoRest;

    @Inject
    public MediaDataRepository(MediaApi mediaApi) {
        receiveVideoRest = new ReceiveVideoRest(mediaApi);
    }

    @Override
    public Observable<Map<String, MediaContentEntity>> getVideoUrl(String videoId) {
        // The second argument is a fixed literal, so every lookup passes the same value.
        return receiveVideoRest.retrieveVideoUrl(videoId, "briefly");
    }

}
