/*
 * Retrofit declaration of the comment and account-login endpoints, each returning an RxJava
 * Observable. Paths have no leading slash, so they resolve under the base URL's path. Write calls
 * send the access token as a query parameter and the payload as form fields.
 */
package news.briefly.datalayer.network;

import java.util.List;

import news.briefly.datalayer.entity.CommentEntity;
import news.briefly.datalayer.entity.User;
import news.briefly.datalayer.network.response.LoginResponse;
import news.briefly.datalayer.network.response.SendCommentResponse;
import news.briefly.datalayer.network.response.ServerInformationResponse;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

import rx.Observable;

public interface CommentsApi {

    /**
     * A null postId throws IllegalArgumentException when the request is built, while a null limit
     * just leaves that query parameter out.
     */
    @GET("comments/{post_id}")
    Observable<List<CommentEntity>> getCommentsList(@Path("post_id") Integer postId,
                                                    @Query("limit") Integer limit);

    /**
     * userTo is boxed so it can be null, in which case Retrofit omits the user_to field from the
     * form body.
     */
    @POST("comment/add")
    @FormUrlEncoded
    Observable<SendCommentResponse> sendComment(@Query("access-token") String token,
                                                @Field("msg") String msg,
                                                @Field("post_id") int postId,
                                                @Field("user_to") Integer userTo);

    /**
     * Returns the User that LoginUserMapper.transform later completes.
     */
    @POST("account/login")
    @FormUrlEncoded
    Observable<User> loginByName(@Query("access-token") String accessToken,
                                 @Field("name") String name,
                                 @Field("hardwareId") String hardwareId);

    @POST("account/google-login")
    @FormUrlEncoded
    Observable<LoginResponse> loginByGoogle(@Query("access-token") String accessToken,
                                            @Field("token") String token,
                                            @Field("hardwareId") String hardwareId);

    /**
     * The ServerInformationResponse is the input from which LoginFbMapper.transform takes the
     * profile.
     */
    @POST("account/facebook-login")
    @FormUrlEncoded
    Observable<ServerInformationResponse> loginToFacebook(@Query("access-token") String accessToken,
                                                          @Field("token") String token,
                                                          @Field("client_id") String clientId);
}
