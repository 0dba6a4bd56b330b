/*
 * Retrofit endpoint fetching oEmbed data for the given url; the leading slash resolves /oembed
 * against the host root.
 */
package news.briefly.datalayer.network;

import news.briefly.datalayer.entity.Instagram;

import retrofit2.http.GET;
import retrofit2.http.Query;

import rx.Observable;

public interface InstaApi {

    @GET("/oembed")
    Observable<Instagram> getInstagram(@Query("url") String url);
}
