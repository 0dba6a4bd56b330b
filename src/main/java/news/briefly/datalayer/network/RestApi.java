/*
 * Retrofit declaration of the device-registration, post, statistics and push-counter endpoints,
 * each returning an RxJava Observable. Paths starting with a slash resolve against the host root,
 * while v2/statistics and the statistic/ paths resolve under the base URL's path, so the two
 * groups only line up when the base URL has no path. Registration responses are what
 * AuthorizationEntityMapper.transform reads the access token from.
 */
package news.briefly.datalayer.network;

import java.util.List;

import news.briefly.datalayer.entity.PostEntity;
import news.briefly.datalayer.network.response.AuthorizationResponse;
import news.briefly.datalayer.network.response.Statistic;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;
import retrofit2.http.Query;

import rx.Observable;

public interface RestApi {

    @POST("/v2/users")
    @FormUrlEncoded
    Observable<AuthorizationResponse> performAuthorization(@Field("portal") int portal,
                                                     @Field("deviceType") int deviceType,
                                                     @Field("token") String token,
                                                     @Field("email") String email,
                                                     @Field("lang") String lang,
                                                     @Field("timeZone") String timeZone,
                                                     @Field("hardwareId") String hardwareId,
                                                     @Field("versionId") int versionId,
                                                     @Field("versionName") String versionName);

    /**
     * Takes the same fields as performAuthorization, but the access token travels in the path,
     * which Retrofit URL-encodes; a null id throws IllegalArgumentException.
     */
    @PUT("/v2/users/{access-token}")
    @FormUrlEncoded
    Observable<AuthorizationResponse> performAuthUpdate(@Path("access-token") String id,
                                                        @Field("portal") int portal,
                                                        @Field("deviceType") int deviceType,
                                                        @Field("token") String token,
                                                        @Field("email") String email,
                                                        @Field("lang") String lang,
                                                        @Field("timeZone") String timeZone,
                                                        @Field("hardwareId") String hardwareId,
                                                        @Field("versionId") int versionId,
                                                        @Field("versionName") String versionName);

    /**
     * Fetches the integer ids listed under post/deleted for one portal.
     */
    @GET("/post/deleted")
    Observable<List<Integer>> getRemovedPosts(@Query("portal") int portalId);

    /**
     * offsetPostId, per-page and w are boxed so that a null leaves that parameter out, e.g. a null
     * postId sends the request with no offsetPostId at all.
     */
    @GET("/v3/posts")
    Observable<List<PostEntity>> getPostList(@Query("portal") int portalId,
                                             @Query("offsetPostId") Long postId,
                                             @Query("per-page") Integer itemsCount,
                                             @Query("w") Integer width);

    @GET("/v3/posts/{id}")
    Observable<PostEntity> getPostSingle(@Path("id") long postId,
                                         @Query("w") Integer width);

    /**
     * Retrofit sends each list element as its own repeated field, e.g. views [1, 2] becomes two
     * views[] fields, and an empty list sends no field for that key.
     */
    @POST("v2/statistics")
    @FormUrlEncoded
    Observable<Statistic> sendStatistic(@Field("views[]") List<String> views,
                                        @Field("shares[]") List<String> shares,
                                        @Field("pushOpened[]") List<String> pushOpened);

    /**
     * Both ids are primitive longs, so they are always sent; the Void result carries no response
     * data to subscribers.
     */
    @GET("statistic/increase-delivered")
    Observable<Void> increaseDeliveredPush(@Query("postId") long postId,
                                           @Query("portalId") long portalId);

    /**
     * Same shape as increaseDeliveredPush, counting an opened push instead of a delivered one.
     */
    @GET("statistic/increase-opened")
    Observable<Void> increaseOpenedPush(@Query("postId") long postId,
                                        @Query("portalId") long portalId);
}
