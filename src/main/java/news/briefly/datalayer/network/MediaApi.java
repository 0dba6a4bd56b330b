/*
 * Retrofit endpoint that looks up media content for a list in one GET, with every input sent as a
 * query parameter.
 */
package news.briefly.datalayer.network;

import java.util.Map;

import news.briefly.datalayer.entity.MediaContentEntity;

import retrofit2.http.GET;
import retrofit2.http.Query;

import rx.Observable;

public interface MediaApi {

    /**
     * The response maps string keys to MediaContentEntity values.
     */
    @GET("service/check_list_app/")
    Observable<Map<String, MediaContentEntity>> fetchContent(@Query("list") String list,
                                                             @Query("site_id") String siteId,
                                                             @Query("hash") String hash,
                                                             @Query("list_encode_type") String fetchType);
}
