/*
 * Fetches video content for a channel and project by passing both ids straight to MediaApi,
 * together with a digest built from them and a fixed encoding flag.
 */
package news.briefly.datalayer.repository.datasource.media;

import java.util.Map;

import news.briefly.datalayer.entity.MediaContentEntity;
import news.briefly.datalayer.network.MediaApi;
import news.briefly.presentationlayer.additional.Utils;

import rx.Observable;

public class ReceiveVideoRest implements ReceiveVideoStore {

  private final MediaApi mediaApi;

  public ReceiveVideoRest(MediaApi mediaApi) {
    this.mediaApi = mediaApi;
  }

  @Override public Observable<Map<String, MediaContentEntity>> retrieveVideoUrl(String channelId,
      String projectId) {
    // The digest input is channelId followed directly by projectId, with no separator.
    return mediaApi.fetchContent(channelId, projectId,
        Utils.formatStringToMD5(channelId + projectId), "urlencode");
  }
}
